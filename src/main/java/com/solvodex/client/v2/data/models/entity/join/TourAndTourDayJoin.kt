/*
 * Room join table pairing tours with tour days, one row per pair.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.Entity

@Entity(
    tableName = "tour_tour_day_join",
    primaryKeys = ["tourId", "tourDayId"]
)
data class TourAndTourDayJoin(
    val tourId: Long,
    val tourDayId: Long
)
