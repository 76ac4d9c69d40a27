/*
 * Holds one pre-trip item decoded from JSON. The type key maps to preTripItemTypeId and deep_link
 * to isDeepLink, and only text and link may be null.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreTripItemDto(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "type")
        val preTripItemTypeId: Long,
        @Json(name = "text")
        val text: String?,
        @Json(name = "link")
        val link: String?,
        @Json(name = "deep_link")
        val isDeepLink: Boolean
) : SyncData
