/*
 * Holds one activity's place in a tour, its selection, cost range, booking state and map flag.
 */
package com.solvodex.client.v2.data.models.entity

/**
 * Only tourActivityId is a var, so it can be reassigned after construction, which changes equals
 * and hashCode.
 */
data class TourActivityEntity (
    var tourActivityId: Long,
    val activityId: Long,
    val sequence: Int,
    val isSelected: Boolean,
    val nextTransportId: Long?,
    val paymentType: Int,
    val priceType: Int,
    val priceLevel: Int?,
    val costMin: Double?,
    val costMax: Double?,
    val currencyId: Long?,
    val costPrefix: String?,
    val costUnit: String?,
    val bookingState: Int?,
    val confirmation: String?,
    val transportText: String?,
    val ontripDocumentsType: Int?,
    val displayOnMap: Boolean?,
)
