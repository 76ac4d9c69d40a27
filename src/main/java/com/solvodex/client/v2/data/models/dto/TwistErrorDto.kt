/*
 * Holds an error response's uuid, numeric code and message, read from error_uuid, error_code and
 * error_string.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwistErrorDto(
    @Json(name = "error_uuid")
    val uuid: String,
    @Json(name = "error_code")
    val code: Int,
    @Json(name = "error_string")
    val message: String
)
