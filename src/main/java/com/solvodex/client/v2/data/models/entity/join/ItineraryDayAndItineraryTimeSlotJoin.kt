/*
 * Attaches time slots to itinerary days, one row per day and slot pair, with that pair as the
 * primary key so it is stored only once.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.solvodex.client.v2.data.models.entity.ItineraryDayEntity
import com.solvodex.client.v2.data.models.entity.ItineraryTimeSlotEntity

/**
 * Cascading foreign keys tie each row to both parents, so a deleted day or time slot takes its
 * rows with it; an insert requires both ids to exist, so days and slots must be written before
 * their links.
 */
@Entity(
    tableName = "itinerary_day_and_itinerary_time_slot_join",
    primaryKeys = ["itinerary_day_id", "itinerary_time_slot_id"],
    foreignKeys = [
        ForeignKey(
            entity = ItineraryDayEntity::class,
            parentColumns = ["itinerary_day_id"],
            childColumns = ["itinerary_day_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ItineraryTimeSlotEntity::class,
            parentColumns = ["itinerary_time_slot_id"],
            childColumns = ["itinerary_time_slot_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("itinerary_day_id"), Index("itinerary_time_slot_id")]
)
data class ItineraryDayAndItineraryTimeSlotJoin(
    @ColumnInfo(name = "itinerary_day_id") val itineraryDayId: Long,
    @ColumnInfo(name = "itinerary_time_slot_id") val itineraryTimeSlotId: Long
)
