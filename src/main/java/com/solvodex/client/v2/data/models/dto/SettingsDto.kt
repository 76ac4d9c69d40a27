/*
 * Holds settings read from JSON: a required phone prefix string, an optional maps key string and
 * optional image settings.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsDto(
    @Json(name = "phone_prefix") val phonePrefix: String,
    @Json(name = "google_maps_key") val googleMapsKey: String?,
    @Json(name = "images") val images: SettingsImageDto?
)
