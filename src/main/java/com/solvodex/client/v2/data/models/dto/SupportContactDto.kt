/*
 * Moshi model for a support contact in which every field is nullable, so any of the six JSON keys
 * may be missing or null without parsing failing.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportContactDto(
    @Json(name = "contact_type")
    val contactType: Int?,
    @Json(name = "subtype")
    val subType: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "contact")
    val contact: String?,
    @Json(name = "enabled")
    val enabled: Boolean?,
    @Json(name = "sequence")
    val sequence: Int?
)
