/*
 * Carries one part of a group tour. Every field is nullable, so a key missing from the JSON leaves
 * its field null. The dates and datetimes stay as raw strings and are not parsed here.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupTourPartResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "template_itinerary") val templateItinerary: Int?,
    @Json(name = "tour_operator") val tourOperator: Int?,
    @Json(name = "position_track_end_datetime") val positionTrackEndDatetime: String?,
    @Json(name = "position_track_start_datetime") val positionTrackStartDatetime: String?
)
