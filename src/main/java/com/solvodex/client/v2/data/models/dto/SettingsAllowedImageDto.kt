/*
 * Describes allowed image options as lists of fit names, widths and heights, each required and
 * non-null when read from JSON.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsAllowedImageDto(
    @Json(name = "fit") val fit: List<String>,
    @Json(name = "width") val width: List<Int>,
    @Json(name = "height") val height: List<Int>
)
