/*
 * Maps pre-trip item types from DTO to entity, stamping a version that the caller supplies, and
 * from entity to domain. In the domain step the raw rendering type is converted with
 * toRenderingType, and the other fields are copied unchanged.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.enum_.toRenderingType
import com.solvodex.client.v2.data.models.dto.PreTripItemTypeDto
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity
import com.solvodex.client.v2.domain.model.PreTripItemType

internal fun PreTripItemTypeDto.toEntity(
    version: Long,
): PreTripItemTypeEntity {
    return PreTripItemTypeEntity(
        preTripItemTypeId = id,
        version = version,
        name = name,
        renderingType = this.renderingType,
    )
}

/**
 * The version and name pass straight through; only renderingType is converted.
 */
internal fun PreTripItemTypeEntity.toDomain(): PreTripItemType {
    return PreTripItemType(
        preTripItemTypeId = this.preTripItemTypeId,
        version = this.version,
        name = this.name,
        renderingType = renderingType.toRenderingType(),
    )
}
