package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwistUserDto(
  @Json(name = "id") val id: Int,
  @Json(name = "short_name") val shortName: String,
)
