/*
 * Bundles a tour with its settings image; no behavior.
 */
package com.solvodex.client.v2.domain.model

data class TourModel(
    val settings: SettingsImage,
    val tour: Tour
)
