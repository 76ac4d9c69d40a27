package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id: Long
 * name: String
 * link: String
 * type: Int?
 * deep_link: Boolean?
 * sequence: Int?
 */
@JsonClass(generateAdapter = true)
data class OntripDocumentDto(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "link")
    val link: String,
    @Json(name = "type")
    val type: Int?,
    @Json(name = "deep_link")
    val deepLink: Boolean?,
    @Json(name = "sequence")
    val sequence: Int?,
) : SyncData
