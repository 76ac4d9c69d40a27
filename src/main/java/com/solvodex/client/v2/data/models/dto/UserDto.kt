/*
 * Describes the user record: each @Json name maps a snake_case JSON key to a camelCase property,
 * and UserDtoJsonAdapter reads and writes it.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id, login, email and displayName are non-null, so decoding throws if any of them is missing
 * or null; every other field may be null.
 */
@JsonClass(generateAdapter = true)
data class UserDto(
    @Json(name = "id") val id: Long,
    @Json(name = "login") val login: String,
    @Json(name = "email") val email: String,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "phone") val phone: String?,
    @Json(name = "is_staff") val isStaff: Boolean?,
    @Json(name = "latest_position") val latestPosition: UserLatestPositionDto?,
    @Json(name = "position_status") val positionStatus: String?,
    @Json(name = "avatar") val avatar: ImageDto?,
    @Json(name = "twist_id") val twistId: String?,
    @Json(name = "twist_api_key") val twistApiKey: String?,
    @Json(name = "location_required") val locationRequired: Boolean?,
) : SyncData
