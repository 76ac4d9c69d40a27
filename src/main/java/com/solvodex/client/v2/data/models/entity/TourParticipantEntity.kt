/*
 * Ties a participant id to a participant user id, with an optional role.
 */
package com.solvodex.client.v2.data.models.entity

data class TourParticipantEntity(
    val tourParticipantId: Long,
    val tourParticipantUserId: Long,
    val roleParticipantEmbedded: RoleParticipantEmbedded?
)
