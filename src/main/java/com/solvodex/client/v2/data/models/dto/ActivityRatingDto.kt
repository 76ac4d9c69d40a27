/*
 * Holds one rating record read from JSON. It carries review counts per star level and a total, an
 * optional source name and link, an optional star value and update date, and an entry type. Each
 * property is mapped to its snake_case JSON key by @Json.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator makes an adapter for this class, so the Long, Boolean and entryType
 * values must be present and non-null, while the nullable ones may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class ActivityRatingDto(
    @Json(name = "id") val activityRatingId: Long,
    @Json(name = "include_in_aggregate")
    val includeInAggregate: Boolean,
    @Json(name = "pcts_instead_of_counts")
    val pctsInsteadOfCounts: Boolean,
    @Json(name = "review_count_1_star")
    val reviewCount1Star: Long,
    @Json(name = "review_count_2_star")
    val reviewCount2Star: Long,
    @Json(name = "review_count_3_star")
    val reviewCount3Star: Long,
    @Json(name = "review_count_4_star")
    val reviewCount4Star: Long,
    @Json(name = "review_count_5_star")
    val reviewCount5Star: Long,
    @Json(name = "review_count")
    val reviewCount: Long,
    @Json(name = "review_source_name")
    val reviewSourceName: String?,
    @Json(name = "review_source_url")
    val reviewSourceUrl: String?,
    @Json(name = "star_rating")
    val starRating: Double?,
    @Json(name = "date_last_updated")
    val dateLastUpdated: String?,
    @Json(name = "entry_type")
    val entryType: String
)
