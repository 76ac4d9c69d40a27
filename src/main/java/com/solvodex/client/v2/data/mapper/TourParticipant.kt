package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.TourParticipantDto
import com.solvodex.client.v2.data.models.entity.RoleParticipantEmbedded
import com.solvodex.client.v2.data.models.entity.TourParticipantEntity
import com.solvodex.client.v2.data.models.entity.relation.TourParticipantRelation
import com.solvodex.client.v2.domain.model.RoleParticipant
import com.solvodex.client.v2.domain.model.TourParticipant

fun TourParticipantDto.toRelation() = TourParticipantRelation(
    tourParticipant = toEntity(),
    tourParticipantUser = tourParticipantUser.toEntity(),
)

/**
 * A missing role stays null. When present, only its roleId and name are kept.
 */
fun TourParticipantDto.toEntity() = TourParticipantEntity(
    tourParticipantId = tourParticipantId,
    tourParticipantUserId = tourParticipantUser.tourParticipantUserId,
    roleParticipantEmbedded = roleParticipant?.let {
        RoleParticipantEmbedded(
            roleId = it.roleId,
            name = it.name,
        )
    },
)

/**
 * isUserSelf compares the user id, not the participant id. For example, with currentUserId 42 and
 * a user id of 42 it is true.
 */
fun TourParticipantRelation.toDomain(currentUserId: Long) = TourParticipant(
    tourParticipantId = tourParticipant.tourParticipantId,
    tourParticipantUser = tourParticipantUser.toDomain(),
    roleParticipant = tourParticipant.roleParticipantEmbedded?.let {
        RoleParticipant(
            roleId = it.roleId,
            name = it.name,
        )
    },
    isUserSelf = tourParticipantUser.tourParticipantUserId == currentUserId,
)
