/*
 * Room join table pairing tours with pre-trip items; the composite key allows each pair once.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.Entity

@Entity(
    tableName = "tour_tour_pre_trip_item_join",
    primaryKeys = ["tourId", "tourPreTripItemId"]
)
data class TourAndTourPreTripItemJoin(
    val tourId: Long,
    val tourPreTripItemId: Long
)
