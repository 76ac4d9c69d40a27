/*
 * Maps transport types from the network DTO to the stored entity and from the entity to the domain
 * model. The version is passed in by the caller rather than read from the DTO.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.enum_.toSource
import com.solvodex.client.v2.data.models.dto.TransportTypeDto
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity
import com.solvodex.client.v2.domain.model.TransportType

/**
 * The icon is converted only when present; source is stored raw.
 */
internal fun TransportTypeDto.toEntity(version: Long) =
    TransportTypeEntity(
        transportTypeId = this.id,
        version = version,
        name = this.name,
        iconEmbedded = this.icon?.toEntity(),
        source = this.source
    )

/**
 * The raw source becomes an enum only at this step through toSource; a null source stays null.
 */
internal fun TransportTypeEntity.toDomain() =
    TransportType(
        transportTypeId = this.transportTypeId,
        version = version,
        name = this.name,
        icon = this.iconEmbedded?.toDomain(),
        source = this.source?.toSource()
    )
