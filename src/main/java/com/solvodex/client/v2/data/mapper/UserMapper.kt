package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.enum_.toPositionStatus
import com.solvodex.client.v2.data.mapper.enum_.mapToString
import com.solvodex.client.v2.data.models.dto.UserDto
import com.solvodex.client.v2.data.models.entity.UserEntity
import com.solvodex.client.v2.domain.model.User

/**
 * The version defaults to the user's own, so callers pass a value only to store the user under a
 * different version.
 */
fun User.toEntity(version: Long = this.version): UserEntity = UserEntity(
    userId = userId,
    version = version,
    login = login,
    email = email,
    firstName = firstName,
    lastName = lastName,
    displayName = displayName,
    phone = phone,
    isStaff = isStaff,
    latestPositionEmbedded = latestPosition?.toEntity(),
    positionStatus = positionStatus?.mapToString(),
    avatarImageEmbedded = avatarImage?.toEntity(),
    twistId = twistId,
    twistApiKey = twistApiKey
)

/**
 * Null first name, last name and phone become empty strings, while displayName and the other
 * nullable fields pass through as they are.
 */
fun UserEntity.toDomain(): User = User(
    userId = userId,
    version = version,
    login = login,
    email = email,
    firstName = firstName ?: "",
    lastName = lastName ?: "",
    displayName = displayName,
    phone = phone ?: "",
    isStaff = isStaff,
    latestPosition = latestPositionEmbedded?.toDomain(),
    positionStatus = positionStatus?.toPositionStatus(),
    avatarImage = avatarImageEmbedded?.toDomain(),
    twistId = twistId,
    twistApiKey = twistApiKey
)

/**
 * The DTO's id becomes userId and the caller supplies the version; positionStatus is copied
 * without conversion, so it must already be in the entity's stored form.
 */
fun UserDto.toEntity(version: Long) = UserEntity(
    userId = id,
    version = version,
    login = login,
    email = email,
    firstName = firstName,
    lastName = lastName,
    displayName = displayName,
    phone = phone,
    isStaff = isStaff,
    latestPositionEmbedded = latestPosition?.toEntity(),
    positionStatus = positionStatus,
    avatarImageEmbedded = avatar?.toEntity(),
    twistId = twistId,
    twistApiKey = twistApiKey
)
