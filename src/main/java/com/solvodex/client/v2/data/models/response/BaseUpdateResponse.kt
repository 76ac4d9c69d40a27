/*
 * Carries one update notice from the server. Every field is non-null, so a payload missing any key
 * cannot be parsed into it.
 */
package com.solvodex.client.v2.data.models.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The enum key keeps its JSON name as the property name, which Kotlin allows.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BaseUpdateResponse(
    @Json(name = "version") val version: Long,
    @Json(name = "type") val type: String,
    @Json(name = "id") val id: Long,
    @Json(name = "action") val action: Int,
    @Json(name = "enum") val enum: Int
)
