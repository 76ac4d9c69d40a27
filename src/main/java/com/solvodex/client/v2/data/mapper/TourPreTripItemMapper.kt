/*
 * Maps the per-tour checklist items between DTO, entity and domain. The tour item row stores only
 * preTripItemId. The full pre-trip item arrives as a separately built relation that the caller
 * attaches. The domain-to-entity mapper lets edited flags, such as isChecked, be written back to
 * storage.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.TourPreTripItemDto
import com.solvodex.client.v2.data.models.entity.TourPreTripItemEntity
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation
import com.solvodex.client.v2.data.models.entity.relation.TourPreTripItemRelation
import com.solvodex.client.v2.domain.model.TourPreTripItem

/**
 * The caller must pass the relation that matches preTripItemId, because the two are never checked
 * against each other here.
 */
fun TourPreTripItemDto.toRelation(preTripItem: PreTripItemRelation) = TourPreTripItemRelation(
    tourPreTripItem = toEntity(),
    preTripItemRelation = preTripItem,
)

fun TourPreTripItemDto.toEntity() = TourPreTripItemEntity(
    tourPreTripItemId = id,
    preTripItemId = preTripItemId,
    sequence = sequence,
    isRequired = isRequired,
    isChecked = isChecked,
)

fun TourPreTripItemRelation.toDomain() = TourPreTripItem(
    tourPreTripItemId = tourPreTripItem.tourPreTripItemId,
    preTripItem = preTripItemRelation.toDomain(),
    sequence = tourPreTripItem.sequence,
    isRequired = tourPreTripItem.isRequired,
    isChecked = tourPreTripItem.isChecked,
)

fun TourPreTripItem.toEntity() = TourPreTripItemEntity(
    tourPreTripItemId = tourPreTripItemId,
    preTripItemId = preTripItem.preTripItemId,
    sequence = sequence,
    isRequired = isRequired,
    isChecked = isChecked,
)
