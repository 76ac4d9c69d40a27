/*
 * Region record read from JSON: the country id list may be null, while card arrangement and
 * sequence are required.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

data class RegionDto(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "countries") val countryIds: List<Long>?,
    @Json(name = "card_arrangement") val cardArrangement: String,
    @Json(name = "sequence") val sequence: Int,
) : SyncData
