/*
 * Holds an item type record with an id, a name and an integer rendering_type, all three non-null.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreTripItemTypeDto(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "rendering_type")
        val renderingType: Int
) : SyncData
