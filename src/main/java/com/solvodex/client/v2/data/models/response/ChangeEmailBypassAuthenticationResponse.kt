/*
 * Models a Moshi-mapped auth response that holds an optional token and two optional email-status
 * flags, all of them nullable.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailBypassAuthenticationResponse(
    @Json(name = "token")
    val token: String?,
    @Json(name = "email_verified")
    val emailVerified: Boolean?,
    @Json(name = "fake_email")
    val fakeEmail: Boolean?
)
