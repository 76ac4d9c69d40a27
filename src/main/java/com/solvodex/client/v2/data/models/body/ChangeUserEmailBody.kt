/*
 * Request body with a single email field, serialized by a Moshi-generated adapter.
 */
package com.solvodex.client.v2.data.models.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeUserEmailBody(
    @Json(name = "email") val email: String
)
