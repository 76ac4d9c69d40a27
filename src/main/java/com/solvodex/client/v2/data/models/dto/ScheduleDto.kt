/*
 * Holds a schedule read from JSON: optional start and end strings, an optional list of date
 * strings and a required enabled flag.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleDto(
    @Json(name = "end") val end: String?,
    @Json(name = "dates") val dates: List<String>?,
    @Json(name = "start") val start: String?,
    @Json(name = "enabled") val enabled: Boolean
)
