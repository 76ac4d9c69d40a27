/*
 * Pairs a tour participant with its participant user; both are required, so neither side can be
 * null.
 */
package com.solvodex.client.v2.data.models.entity.relation

import com.solvodex.client.v2.data.models.entity.TourParticipantEntity
import com.solvodex.client.v2.data.models.entity.TourParticipantUserEntity

data class TourParticipantRelation(
    val tourParticipant: TourParticipantEntity,

    val tourParticipantUser: TourParticipantUserEntity
)
