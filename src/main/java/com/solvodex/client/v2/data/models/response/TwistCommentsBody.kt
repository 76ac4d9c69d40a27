/*
 * Holds a thread id and a limit, sent and read under the JSON keys thread_id and limit.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwistCommentsBody(
    @Json(name = "thread_id") val threadId: Int,
    @Json(name = "limit") val limit: Int
)
