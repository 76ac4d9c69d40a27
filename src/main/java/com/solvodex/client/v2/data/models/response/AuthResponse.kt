/*
 * Holds the body of an authentication reply, with every field nullable so that a missing or null
 * key yields null.
 */
package com.solvodex.client.v2.data.models.response

import androidx.annotation.Keep
import com.solvodex.client.v2.data.models.dto.SettingsDto
import com.solvodex.client.v2.data.models.dto.TourOperatorDto
import com.solvodex.client.v2.data.models.dto.UserDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isRestrictedLogin is read from and written to the fake_email key, so the Kotlin name and the
 * JSON name differ.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AuthResponse(
    @Json(name = "token") val token: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "email_verified") val emailVerified: Boolean?,
    @Json(name = "fake_email") val isRestrictedLogin: Boolean?,
    @Json(name = "user") val user: UserDto?,
    @Json(name = "tour_operator") val tourOperator: TourOperatorDto?,
    @Json(name = "settings") val settings: SettingsDto?
)
