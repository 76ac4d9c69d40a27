/*
 * Error body of a booking search, with status, type and message all optional and mapped by Moshi.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingSearchErrorResponse(
    @Json(name = "status") val status: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "message") val message: String?
)
