/*
 * Carries one rating source's review counts for each star level, plus its total and average star
 * rating; as a data class, equality compares every field, including source and update date.
 */
package com.solvodex.client.v2.data.models.entity

data class ActivityRatingEntity(
    val activityRatingId: Long,
    val includeInAggregate: Boolean,
    val pctsInsteadOfCounts: Boolean,
    val reviewCount1Star: Long,
    val reviewCount2Star: Long,
    val reviewCount3Star: Long,
    val reviewCount4Star: Long,
    val reviewCount5Star: Long,
    val reviewCount: Long,
    val reviewSourceName: String?,
    val reviewSourceUrl: String?,
    val starRating: Double,
    val dateLastUpdated: String?,
    val entryType: String
)
