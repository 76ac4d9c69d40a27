/*
 * Holds one pre-trip item link for Moshi: item and is_required may be null, sequence is required.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItineraryPreTripItemDto(
    @Json(name = "item")
    val preTripItemId: Long?,
    @Json(name = "is_required")
    val isRequired: Boolean?,
    @Json(name = "sequence")
    val sequence: Int,
)
