/*
 * Room join table pairing tour days with time slots, each pair stored at most once.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.Entity

@Entity(
    tableName = "tour_day_tour_time_slot_join",
    primaryKeys = ["tourDayId", "tourTimeSlotId"]
)
data class TourDayAndTourTimeSlotJoin(
    val tourDayId: Long,
    val tourTimeSlotId: Long
)
