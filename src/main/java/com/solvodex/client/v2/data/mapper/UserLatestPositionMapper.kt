/*
 * Moves a user's last known position between the DTO, the embedded entity and the domain model.
 * The entity keeps the timestamp as text, which is parsed on read and written back with toString.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.date_time.toISODateTime
import com.solvodex.client.v2.data.models.dto.UserLatestPositionDto
import com.solvodex.client.v2.data.models.entity.UserLatestPositionEmbedded
import com.solvodex.client.v2.domain.model.UserLatestPosition

/**
 * The DTO timestamp string is stored unparsed.
 */
internal fun UserLatestPositionDto.toEntity() =
    UserLatestPositionEmbedded(
        timestamp = this.timestamp,
        latitude = this.latitude,
        longitude = this.longitude
    )

/**
 * The stored text is parsed with toISODateTime each time the entity is read.
 */
internal fun UserLatestPositionEmbedded.toDomain() =
    UserLatestPosition(
        timestamp = this.timestamp.toISODateTime(),
        latitude = this.latitude,
        longitude = this.longitude
    )

/**
 * The timestamp is saved in its toString form, which toISODateTime must be able to parse on the
 * next read.
 */
internal fun UserLatestPosition.toEntity() =
    UserLatestPositionEmbedded(
        timestamp = this.timestamp.toString(),
        latitude = this.latitude,
        longitude = this.longitude
    )
