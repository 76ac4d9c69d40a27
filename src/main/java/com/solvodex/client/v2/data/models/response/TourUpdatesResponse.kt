/*
 * Model for tour updates, holding the participant list that arrives under the JSON key users.
 */
package com.solvodex.client.v2.data.models.response

import com.solvodex.client.v2.data.models.dto.TourParticipantDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourUpdatesResponse(
    @Json(name = "users") val tourParticipants: List<TourParticipantDto>
)
