/*
 * Maps trip types from the network DTO to the stored entity and from the entity to the domain
 * model, with the version supplied by the caller.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.TripTypeDto
import com.solvodex.client.v2.data.models.entity.TripTypeEntity
import com.solvodex.client.v2.domain.model.TripType

/**
 * Unlike the other fields, version comes from the argument; the image is converted without a null
 * check.
 */
internal fun TripTypeDto.toEntity(version: Long) =
    TripTypeEntity(
        tripTypeId = this.id,
        version = version,
        name = this.name,
        imageEmbedded = this.image.toEntity(),
        description = this.description,
        sequence = this.sequence
    )

/**
 * The embedded image is mapped only when present, and the other fields copy through unchanged.
 */
internal fun TripTypeEntity.toDomain() =
    TripType(
        tripTypeId = this.tripTypeId,
        version = version,
        name = this.name,
        image = this.imageEmbedded?.toDomain(),
        description = this.description,
        sequence = this.sequence
    )
