/*
 * Turns pre-trip item DTOs into stored relations that pair the item entity with its type entity,
 * and turns those relations into domain items. This code does not look up the type: the caller
 * must pass the matching PreTripItemTypeEntity, while the item entity still keeps the DTO's
 * preTripItemTypeId.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.PreTripItemDto
import com.solvodex.client.v2.data.models.entity.PreTripItemEntity
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation
import com.solvodex.client.v2.domain.model.PreTripItem

/**
 * The given version is stamped only on the item entity; the type entity is stored as passed, with
 * whatever version it already has.
 */
internal fun PreTripItemDto.toRelation(
    version: Long,
    preTripItemTypeEntity: PreTripItemTypeEntity,
) = PreTripItemRelation(
    preTripItem = toEntity(version),
    preTripItemType = preTripItemTypeEntity,
)

internal fun PreTripItemDto.toEntity(
    version: Long,
): PreTripItemEntity {
    return PreTripItemEntity(
        preTripItemId = this.id,
        version = version,
        name = this.name,
        preTripItemTypeId = this.preTripItemTypeId,
        text = this.text,
        link = this.link,
        isDeepLink = this.isDeepLink,
    )
}

/**
 * The domain type comes from the relation's type entity, not from the stored preTripItemTypeId.
 */
internal fun PreTripItemRelation.toDomain(): PreTripItem {
    return PreTripItem(
        preTripItemId = this.preTripItem.preTripItemId,
        version = this.preTripItem.version,
        name = this.preTripItem.name,
        preTripItemType = this.preTripItemType.toDomain(),
        text = this.preTripItem.text,
        link = this.preTripItem.link,
        isDeepLink = this.preTripItem.isDeepLink,
    )
}
