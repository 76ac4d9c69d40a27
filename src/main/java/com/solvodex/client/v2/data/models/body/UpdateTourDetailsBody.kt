/*
 * Holds two integer lists sent as JSON under the keys tripflow and request_booking.
 */
package com.solvodex.client.v2.data.models.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTourDetailsBody(
    @Json(name = "tripflow")
    val tripflow: List<Int>,
    @Json(name = "request_booking")
    val requestBooking: List<Int>
)
