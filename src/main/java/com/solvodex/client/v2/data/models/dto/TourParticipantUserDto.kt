/*
 * Describes one tour participant as exchanged in JSON, mapping each snake_case key to a Kotlin
 * property. Only the id and the display name are non-null; every other field may be absent or
 * null.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourParticipantUserDto(
    @Json(name = "id")
    val tourParticipantUserId: Long,

    @Json(name = "first_name")
    val firstName: String?,

    @Json(name = "last_name")
    val lastName: String?,

    @Json(name = "display_name")
    val displayName: String,

    @Json(name = "latest_position")
    val latestPosition: UserLatestPositionDto?,

    @Json(name = "position_status")
    val positionStatus: String?,

    @Json(name = "location_status")
    val locationStatus: Int?,

    @Json(name = "notification_status")
    val notificationStatus: Boolean?,

    @Json(name = "avatar")
    val avatar: ImageDto?,

    @Json(name = "phone")
    val phone: String?
)
