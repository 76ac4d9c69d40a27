/*
 * Carries a tour's full record (name, pricing, cover image, dates, tracking window and flags) and
 * derives one start value from its two start fields.
 */
package com.solvodex.client.v2.data.models.entity

data class TourEntity(
    val tourId: Long,
    val version: Long,
    val name: String,
    val description: String?,
    val startDate: String,
    val startDatetime: String?,
    val endDate: String?,
    val dayCount: Int,
    val displayCurrency: Long,
    val branchioLink: String?,
    val cost: Double?,
    val coverImage: ImageEmbedded?,
    val currencyId: Long?,
    val costPrefix: String?,
    val costUnit: String?,
    val kmlFile: String?,
    val positionTrackStartDatetime: String?,
    val positionTrackEndDatetime: String?,
    val stub: Boolean,
    val locationSharing: Int?,
) {
    /**
     * Returns startDatetime when it is set and falls back to startDate otherwise, so the result is
     * never null.
     */
    val startTime: String
        get() = startDatetime ?: startDate
}
