/*
 * Holds one country read from JSON, with id, name and country code required and default currency
 * nullable, and serves as a SyncData item.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryDto(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "default_currency") val defaultCurrency: Long?,
) : SyncData
