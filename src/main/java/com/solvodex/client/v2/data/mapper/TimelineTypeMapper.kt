/*
 * Maps timeline type DTOs to stored entities, and stored entities to domain models. The version
 * comes from the caller rather than from the DTO, and it is copied unchanged into the domain
 * model. The icon goes through its own converters and stays null when it is absent.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.TimelineTypeDto
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity
import com.solvodex.client.v2.domain.model.TimelineType

/**
 * TimelineType mapping functions
 */

fun TimelineTypeDto.toEntity(version: Long): TimelineTypeEntity {
    // The DTO's id becomes timelineTypeId.
    return TimelineTypeEntity(
        timelineTypeId = this.id,
        version = version,
        name = this.name,
        iconEmbedded = this.icon?.toEntity(),
        showTime = this.showTime,
        showLabel = this.showLabel,
        showIcon = this.showIcon
    )
}

fun TimelineTypeEntity.toDomain(): TimelineType {
    return TimelineType(
        timelineTypeId = this.timelineTypeId,
        version = this.version,
        name = this.name,
        icon = this.iconEmbedded?.toDomain(),
        showTime = this.showTime,
        showLabel = this.showLabel,
        showIcon = this.showIcon
    )
}
