/*
 * Holds a channel id and a limit, read from and written to the JSON keys channel_id and limit.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwistThreadsBody(
    @Json(name = "channel_id")
    val channelId: Int,
    @Json(name = "limit")
    val limit: Int
)
