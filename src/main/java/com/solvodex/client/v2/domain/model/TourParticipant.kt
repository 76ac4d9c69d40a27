package com.solvodex.client.v2.domain.model

/**
 * A tour participant (either guide or tour participant).
 */
data class TourParticipant(
    /**
     * Unique identifier for this tour participant relationship.
     */
    val tourParticipantId: Long,

    /**
     * User information for this participant.
     */
    val tourParticipantUser: TourParticipantUser,

    /**
     * Role of this participant.
     * Null for regular participants.
     */
    val roleParticipant: RoleParticipant?,

    /**
     * Whether this participant is the current logged-in user.
     */
    val isUserSelf: Boolean,
) {
    /**
     * Whether this participant is a guide.
     */
    val isGuide: Boolean get() = roleParticipant != null
}
