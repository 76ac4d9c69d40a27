/*
 * Pairs a booking number id with a tour id; both are non-null longs.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTourFromBookingBody(
    @Json(name = "booking_number_id") val bookingNumberId: Long,
    @Json(name = "tour_id") val tourId: Long
)
