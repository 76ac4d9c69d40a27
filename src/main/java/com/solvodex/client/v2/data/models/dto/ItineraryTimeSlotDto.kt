/*
 * Holds one itinerary time slot as Moshi reads it, with each snake_case JSON key mapped to a
 * property through @Json. id, type and time are non-nullable with no defaults, so a generated
 * adapter demands them. Every other property may be null, and activities nests a list of
 * ItineraryActivityDto entries.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItineraryTimeSlotDto(
    @Json(name = "id")
    val id: Long,
    @Json(name = "type")
    val type: Int,
    @Json(name = "time")
    val time: String,
    @Json(name = "title")
    val title: String?,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "footer")
    val footer: String?,
    @Json(name = "image")
    val image: ImageDto?,
    @Json(name = "timeline_type")
    val timelineType: Int?,
    @Json(name = "next_transport")
    val nextTransport: Int?,
    @Json(name = "transport_text")
    val transportText: String?,
    @Json(name = "order_by")
    val orderBy: Int?,
    @Json(name = "activities")
    val activities: List<ItineraryActivityDto>?,
)
