/*
 * Holds one tour's start, end and position-tracking timestamps plus its location-sharing setting,
 * keyed by tour id.
 */
package com.solvodex.client.v2.data.models.entity

data class TourDatesEntity(
    val tourId: Long,
    val locationSharing: Int?,
    val startDate: String,
    val startDatetime: String?,
    val endDate: String?,
    val positionTrackStartDatetime: String?,
    val positionTrackEndDatetime: String?,
)
