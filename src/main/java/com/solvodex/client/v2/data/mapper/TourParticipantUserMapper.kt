/*
 * Converts participant user data from DTO to entity and from entity to domain. Position and
 * location status codes are stored raw and decoded only when read, using the mappers in the enum_
 * package. The nested position and avatar are converted only when present. The stored
 * notificationStatus appears in the domain as notificationsAllowed.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.enum_.toLocationStatus
import com.solvodex.client.v2.data.mapper.enum_.toPositionStatus
import com.solvodex.client.v2.data.models.dto.TourParticipantUserDto
import com.solvodex.client.v2.data.models.entity.TourParticipantUserEntity
import com.solvodex.client.v2.domain.model.TourParticipantUser

/**
 * A missing notificationStatus defaults to false, so the entity always holds a definite value. The
 * status codes pass through undecoded.
 */
fun TourParticipantUserDto.toEntity() = TourParticipantUserEntity(
    tourParticipantUserId = tourParticipantUserId,
    firstName = firstName,
    lastName = lastName,
    displayName = displayName,
    latestPositionEmbedded = latestPosition?.toEntity(),
    positionStatus = positionStatus,
    locationStatus = locationStatus,
    notificationStatus = notificationStatus ?: false,
    avatarImageEmbedded = avatar?.toEntity(),
    phone = phone,
)

/**
 * Null status codes stay null. Non-null codes are decoded by toPositionStatus and
 * toLocationStatus.
 */
fun TourParticipantUserEntity.toDomain() = TourParticipantUser(
    tourParticipantUserId = tourParticipantUserId,
    firstName = firstName,
    lastName = lastName,
    displayName = displayName,
    latestPosition = latestPositionEmbedded?.toDomain(),
    positionStatus = positionStatus?.toPositionStatus(),
    locationStatus = locationStatus?.toLocationStatus(),
    notificationsAllowed = notificationStatus,
    avatarImage = avatarImageEmbedded?.toDomain(),
    phone = phone,
)
