/*
 * Immutable value holding the allowed image fit strings, widths and heights.
 */
package com.solvodex.client.v2.domain.model

data class SettingsAllowedImage (
    val fit: kotlin.collections.List<kotlin.String>,
    val width: kotlin.collections.List<kotlin.Int>,
    val height: kotlin.collections.List<kotlin.Int>
)
