/*
 * Holds one field-level error: the name of the offending field and its message text.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileDetailsError(
    @Json(name = "field")
    val field: String,
    @Json(name = "message")
    val message: String
)
