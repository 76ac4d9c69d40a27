/*
 * Holds opening-hour data read from JSON: a required open_now flag plus optional periods and
 * weekday_text lists.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningHourDto(
    @Json(name = "open_now")
    val openNow: Boolean,
    @Json(name = "periods")
    val periods: List<PeriodDto>?,
    @Json(name = "weekday_text")
    val weekdayText: List<String>?,
)
