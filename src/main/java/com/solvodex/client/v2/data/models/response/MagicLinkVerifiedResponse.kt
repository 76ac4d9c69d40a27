/*
 * Carries the result of verifying a magic link: a required token string plus user, tour operator
 * and settings objects, each of which may be null or absent in the JSON.
 */
package com.solvodex.client.v2.data.models.response

import com.solvodex.client.v2.data.models.dto.SettingsDto
import com.solvodex.client.v2.data.models.dto.TourOperatorDto
import com.solvodex.client.v2.data.models.dto.UserDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagicLinkVerifiedResponse(
        @Json(name = "token") val token: String,
        @Json(name = "user") val user: UserDto?,
        @Json(name = "tour_operator") val tourOperator: TourOperatorDto?,
        @Json(name = "settings") val settings: SettingsDto?
)
