/*
 * Transport type record with a required id and name; the icon image and source text are nullable.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

data class TransportTypeDto(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "icon") val icon: ImageDto?,
    @Json(name = "source") val source: String?,
) : SyncData
