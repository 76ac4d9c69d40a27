/*
 * Describes one day of a tour as JSON maps it, with a required id, day span and sequence plus
 * optional text, image, type, KML file and time slots.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This annotation has Moshi build an adapter at compile time; it treats the three non-null fields
 * as required and lets the others be absent or null.
 */
@JsonClass(generateAdapter = true)
data class TourDayDto(
    @Json(name = "id") val id: Long,
    @Json(name = "day_span") val daySpan: Int,
    @Json(name = "sequence") val sequence: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "footer") val footer: String?,
    @Json(name = "image") val image: ImageDto?,
    @Json(name = "type") val type: Int?,
    @Json(name = "kml_file") val kmlFile: String?,
    @Json(name = "timeslots") val timeslots: List<TourTimeSlotDto>?
)
