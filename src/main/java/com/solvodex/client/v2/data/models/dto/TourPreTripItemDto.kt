/*
 * Describes one pre-trip entry of a tour in JSON: its own id, the referenced item id, an ordering
 * sequence, and required and checked flags, all non-null.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourPreTripItemDto(
    @Json(name = "id")
    val id: Long,

    @Json(name = "item")
    val preTripItemId: Long,

    @Json(name = "sequence")
    val sequence: Int,

    @Json(name = "is_required")
    val isRequired: Boolean,

    @Json(name = "is_checked")
    val isChecked: Boolean
)
