/*
 * Immutable value linking a tour and time slot to one chosen tour activity.
 */
package com.solvodex.client.v2.data.models.entity

data class TourTimeSlotSelectionEntity(
    val tourId: Long,
    val timeSlotId: Long,
    val tourActivityId: Long
)
