/*
 * Comment record: creator_name and attachments may be null, every other field is required, and
 * reactions maps each string key to a list of ints.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwistCommentDto(
    @Json(name = "id") val id: Int,
    @Json(name = "creator") val creator: Int,
    @Json(name = "creator_name") val creatorName: String?,
    @Json(name = "posted_ts") val postedTs: Long,
    @Json(name = "content") val content: String,
    @Json(name = "obj_index") val objIndex: Int,
    @Json(name = "reactions") val reactions: Map<String, List<Int>>,
    @Json(name = "attachments") val attachments: List<TwistAttachmentDto>?
)
