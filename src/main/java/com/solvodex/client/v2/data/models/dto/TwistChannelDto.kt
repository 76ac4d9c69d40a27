/*
 * Channel record with four required fields whose JSON keys match the property names; Moshi
 * generates its adapter.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwistChannelDto(
    @Json(name = "id") val id: Int,
    @Json(name = "archived") val archived: Boolean,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String
)
