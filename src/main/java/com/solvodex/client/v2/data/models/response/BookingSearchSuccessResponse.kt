/*
 * Models a booking search result body for Moshi: snake_case JSON keys map to camelCase properties,
 * and only status is required while every other field may be null or absent.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingSearchSuccessResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "message")
    val message: String?,
    @Json(name = "user_itinerary_id")
    val userItineraryId: Long?,
    @Json(name = "booking_numbers")
    val bookingNumbers: List<BookingNumbersPartResponse>?,
    @Json(name = "show_booking_numbers")
    val showBookingNumbers: Boolean?
)
