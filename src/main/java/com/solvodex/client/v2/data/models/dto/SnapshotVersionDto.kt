/*
 * Moshi model wrapping one required Long version read from JSON.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapshotVersionDto(
    @Json(name = "version")
    val version: Long
)
