package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.LocationStatus
import com.solvodex.client.v2.domain.model.enum_.PositionStatus

/**
 * User information for a tour participant.
 */
data class TourParticipantUser(
    /**
     * Unique identifier for this participant user profile.
     */
    val tourParticipantUserId: Long,

    /**
     * User's first name (nullable - optional field).
     */
    val firstName: String?,

    /**
     * User's last name (nullable - optional field).
     */
    val lastName: String?,

    /**
     * Display name string (always present).
     */
    val displayName: String,

    /**
     * Latest position.
     */
    val latestPosition: UserLatestPosition?,

    /**
     * Position status.
     */
    val positionStatus: PositionStatus?,

    /**
     * Location status.
     */
    val locationStatus: LocationStatus?,

    /**
     * Whether notifications are allowed.
     */
    val notificationsAllowed: Boolean,

    /**
     * Avatar image (nullable).
     */
    val avatarImage: Image?,

    /**
     * Phone number (nullable).
     */
    val phone: String?,
)
