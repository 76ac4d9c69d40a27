/*
 * Immutable value holding a pre-trip item's link, sequence position, required flag and checked
 * flag.
 */
package com.solvodex.client.v2.data.models.entity

data class TourPreTripItemEntity(
    val tourPreTripItemId: Long,
    val preTripItemId: Long,
    val sequence: Int,
    val isRequired: Boolean,
    val isChecked: Boolean
)
