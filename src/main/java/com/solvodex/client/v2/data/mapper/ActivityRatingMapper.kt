/*
 * Copies rating fields between the network DTO, the stored entity and the domain ActivityRating.
 * The conversions are not lossless: a missing star rating becomes 0.0 on the way into storage. The
 * domain model also drops dateLastUpdated and converts entryType with toEntryType, while the DTO
 * and entity keep it raw.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.enum_.toEntryType
import com.solvodex.client.v2.data.models.dto.ActivityRatingDto
import com.solvodex.client.v2.data.models.entity.ActivityRatingEntity
import com.solvodex.client.v2.domain.model.ActivityRating

/**
 * A null starRating is stored as 0.0. As a result, a DTO → entity → DTO round trip yields 0.0
 * where the original had null.
 */
fun ActivityRatingDto.toEntity(): ActivityRatingEntity {
    return ActivityRatingEntity(
        activityRatingId = activityRatingId,
        includeInAggregate = includeInAggregate,
        pctsInsteadOfCounts = pctsInsteadOfCounts,
        reviewCount1Star = reviewCount1Star,
        reviewCount2Star = reviewCount2Star,
        reviewCount3Star = reviewCount3Star,
        reviewCount4Star = reviewCount4Star,
        reviewCount5Star = reviewCount5Star,
        reviewCount = reviewCount,
        reviewSourceName = reviewSourceName,
        reviewSourceUrl = reviewSourceUrl,
        starRating = starRating ?: 0.0,
        dateLastUpdated = dateLastUpdated,
        entryType = entryType,
    )
}

/**
 * Copies the entity field for field back into the DTO shape. The 0.0 default applied in toEntity
 * is not undone here.
 */
fun ActivityRatingEntity.toDto(): ActivityRatingDto {
    return ActivityRatingDto(
        activityRatingId = activityRatingId,
        includeInAggregate = includeInAggregate,
        pctsInsteadOfCounts = pctsInsteadOfCounts,
        reviewCount1Star = reviewCount1Star,
        reviewCount2Star = reviewCount2Star,
        reviewCount3Star = reviewCount3Star,
        reviewCount4Star = reviewCount4Star,
        reviewCount5Star = reviewCount5Star,
        reviewCount = reviewCount,
        reviewSourceName = reviewSourceName,
        reviewSourceUrl = reviewSourceUrl,
        starRating = starRating,
        dateLastUpdated = dateLastUpdated,
        entryType = entryType,
    )
}

/**
 * Only entryType is converted, and dateLastUpdated is not carried into the domain model.
 */
fun ActivityRatingEntity.toDomain(): ActivityRating {
    return ActivityRating(
        activityRatingId = activityRatingId,
        includeInAggregate = includeInAggregate,
        pctsInsteadOfCounts = pctsInsteadOfCounts,
        reviewCount1Star = reviewCount1Star,
        reviewCount2Star = reviewCount2Star,
        reviewCount3Star = reviewCount3Star,
        reviewCount4Star = reviewCount4Star,
        reviewCount5Star = reviewCount5Star,
        reviewCount = reviewCount,
        reviewSourceName = reviewSourceName,
        reviewSourceUrl = reviewSourceUrl,
        starRating = starRating,
        entryType = entryType.toEntryType(),
    )
}
