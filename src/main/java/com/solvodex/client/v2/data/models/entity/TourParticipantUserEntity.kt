/*
 * Holds a participant user's profile, where only the id, display name and notification status are
 * non-null, so displayName is the one name always present.
 */
package com.solvodex.client.v2.data.models.entity

data class TourParticipantUserEntity(
    val tourParticipantUserId: Long,
    val firstName: String?,
    val lastName: String?,
    val displayName: String,
    val latestPositionEmbedded: UserLatestPositionEmbedded?,
    val positionStatus: String?,
    val locationStatus: Int?,
    val notificationStatus: Boolean,
    val avatarImageEmbedded: ImageEmbedded?,
    val phone: String?
)
