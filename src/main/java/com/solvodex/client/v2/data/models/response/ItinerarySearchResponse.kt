/*
 * Holds one itinerary search hit: its id, read from the key "id" into itinerary, and a rank score.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItinerarySearchResponse(
    @Json(name = "id") val itinerary: Long,
    @Json(name = "rank") val rank: Double
)
