/*
 * Pairs a base string with the allowed image fit and size lists.
 */
package com.solvodex.client.v2.domain.model

data class SettingsImage (
    val base: kotlin.String,
    val allowed: SettingsAllowedImage
)
