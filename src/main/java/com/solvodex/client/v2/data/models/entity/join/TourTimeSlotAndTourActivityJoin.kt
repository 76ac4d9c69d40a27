/*
 * Room join table pairing time slots with activities; the composite primary key stops any pair
 * repeating.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.Entity

@Entity(
    tableName = "tour_time_slot_tour_activity_join",
    primaryKeys = ["tourTimeSlotId", "tourActivityId"]
)
data class TourTimeSlotAndTourActivityJoin(
    val tourTimeSlotId: Long,
    val tourActivityId: Long
)
