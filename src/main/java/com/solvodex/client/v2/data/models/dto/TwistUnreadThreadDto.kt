package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwistUnreadThreadDto(
  @Json(name = "channel_id") val channelId: Int,
  @Json(name = "thread_id") val threadId: Int,
  @Json(name = "obj_index") val objIndex: Int,
  @Json(name = "direct_mention") val directMention: Boolean,
)
