/*
 * Carries a thread id, recipients, content and optional attachments, each bound to a snake_case
 * JSON key, with only attachments allowed to be null.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwistAddCommentBody(
    @Json(name = "thread_id")
    val threadId: Int,
    @Json(name = "recipients")
    val recipients: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "attachments")
    val attachments: String?
)
