/*
 * Holds one tour participant read from JSON: a required id and user and an optional role, with the
 * JSON keys renamed through @Json.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourParticipantDto(
	@Json(name = "id") val tourParticipantId: Long,
	@Json(name = "user") val tourParticipantUser: TourParticipantUserDto,
	@Json(name = "role") val roleParticipant: RoleParticipantDto?
)
