/*
 * Holds the latest_position object: a timestamp kept as a raw string, plus latitude and longitude
 * as Doubles, all three required.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLatestPositionDto(
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
)
