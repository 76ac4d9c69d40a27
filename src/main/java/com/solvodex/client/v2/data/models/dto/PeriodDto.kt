/*
 * Holds a period as two optional lists of DayTimeDto, keyed open and close in JSON.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodDto(
        @Json(name = "open")
        val open: List<DayTimeDto>?,
        @Json(name = "close")
        val close: List<DayTimeDto>?
)
