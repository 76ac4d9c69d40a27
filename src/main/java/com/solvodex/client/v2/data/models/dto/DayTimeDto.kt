/*
 * Pairs a day number with a time string, both non-null, for Moshi JSON mapping.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DayTimeDto(
    @Json(name = "day")
    val day: Int,

    @Json(name = "time")
    val time: String
)
