/*
 * Pairs a settings image with a list of tours as one value.
 */
package com.solvodex.client.v2.domain.model

data class TripsModel(
    val settings: SettingsImage,
    val tours: List<Tour>
)
