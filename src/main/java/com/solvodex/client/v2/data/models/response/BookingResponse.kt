/*
 * Models the replies to a booking request as a sealed set of four Moshi-decoded variants, each
 * carrying a status and an optional message. Each variant has its own generated adapter, so the
 * caller chooses which subtype to decode into; the unannotated parent gets no adapter. A `when`
 * over the subtypes can be exhaustive.
 */
package com.solvodex.client.v2.data.models.response

import com.solvodex.client.v2.data.models.dto.ImageDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class BookingResponse {
    abstract val status: String
    /**
     * Nullable, so an explicit JSON null decodes, while a null or absent status makes the
     * generated adapter throw.
     */
    abstract val message: String?

    @JsonClass(generateAdapter = true)
    data class BookingRefUsed(
        @Json(name = "status") override val status: String,
        @Json(name = "message") override val message: String?,
        @Json(name = "booking_number_id") val bookingNumberId: String?,
    ) : BookingResponse()

    /**
     * Non-null fields such as id, name, start_date, day_count and tour_id must be present and
     * non-null, or the generated adapter throws JsonDataException; dates stay raw strings.
     */
    @JsonClass(generateAdapter = true)
    data class AlreadyExist(
        @Json(name = "status") override val status: String,
        @Json(name = "message") override val message: String?,
        @Json(name = "user_itinerary_id") val userItineraryId: Int?,
        @Json(name = "id") val id: Int,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String?,
        @Json(name = "start_date") val startDate: String,
        @Json(name = "end_date") val endDate: String?,
        @Json(name = "day_count") val dayCount: Int,
        @Json(name = "cover_image") val coverImage: ImageDto?,
        @Json(name = "tour_id") val tourId: Int
    ) : BookingResponse()

    /**
     * Unlike AlreadyExist, id is a Long and two nullable position-tracking timestamps are added,
     * also kept as unparsed strings.
     */
    @JsonClass(generateAdapter = true)
    data class Created(
        @Json(name = "status") override val status: String,
        @Json(name = "message") override val message: String?,
        @Json(name = "user_itinerary_id") val userItineraryId: Int?,
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String?,
        @Json(name = "start_date") val startDate: String,
        @Json(name = "end_date") val endDate: String?,
        @Json(name = "day_count") val dayCount: Int,
        @Json(name = "cover_image") val coverImage: ImageDto?,
        @Json(name = "tour_id") val tourId: Int,
        @Json(name = "position_track_start_datetime") val positionTrackStartDatetime: String?,
        @Json(name = "position_track_end_datetime") val positionTrackEndDatetime: String?
    ) : BookingResponse()

    /**
     * Declares only the shared fields, so the generated adapter skips any other keys in an error
     * body.
     */
    @JsonClass(generateAdapter = true)
    data class Error(
        @Json(name = "status") override val status: String,
        @Json(name = "message") override val message: String?
    ) : BookingResponse()
}
