/*
 * Holds one currency record as Moshi maps it from JSON: the snake_case keys are bound to camelCase
 * properties, and only short_name may be null.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyDto(
    @Json(name = "id")
    val id: Long,

    @Json(name = "name")
    val name: String,

    @Json(name = "short_name")
    val shortName: String?,

    @Json(name = "iso")
    val iso: String,

    @Json(name = "symbol")
    val symbol: String,

    @Json(name = "align")
    val align: Int,

    @Json(name = "usd_rate")
    val usdRate: Double,

    @Json(name = "usd_rate_timestamp")
    val usdRateTimestamp: String
): SyncData
