/*
 * Attachment record with a Moshi-generated adapter; JSON attachment_id and underlying_type map to
 * id and type, and only title is nullable.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwistAttachmentDto(
    @Json(name = "attachment_id") val id: String,
    @Json(name = "url") val url: String,
    @Json(name = "underlying_type") val type: String,
    @Json(name = "title") val title: String?
)
