/*
 * Holds one booking-number entry from a response and maps each property to a snake_case JSON key
 * with @Json. Only groupTour is non-null, so it is the one key that must be present and non-null;
 * every other field may be missing or null.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingNumbersPartResponse(
    @Json(name = "created_by") val createdBy: Int?,
    @Json(name = "created_ts") val createdTs: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "group_tour") val groupTour: GroupTourPartResponse,
    @Json(name = "id") val id: Long?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "max_people") val maxPeople: Int?,
    @Json(name = "number") val number: String?,
    @Json(name = "booking") val booking: Double?,
    @Json(name = "provider") val provider: ProviderPartResponse?,
    @Json(name = "registrations_count") val registrationsCount: Int?
)
