/*
 * Links itinerary time slots to itinerary activities, storing each slot and activity pairing once
 * under a composite primary key of the two ids.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.solvodex.client.v2.data.models.entity.ItineraryActivityEntity
import com.solvodex.client.v2.data.models.entity.ItineraryTimeSlotEntity

/**
 * Both foreign keys cascade on delete and update, so dropping a time slot or an activity clears
 * its links and an id change propagates; both parent rows must exist before a link is inserted,
 * and each column is indexed for lookups from either side.
 */
@Entity(
    tableName = "itinerary_time_slot_and_itinerary_activity_join",
    primaryKeys = ["itinerary_time_slot_id", "itinerary_activity_id"],
    foreignKeys = [
        ForeignKey(
            entity = ItineraryTimeSlotEntity::class,
            parentColumns = ["itinerary_time_slot_id"],
            childColumns = ["itinerary_time_slot_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ItineraryActivityEntity::class,
            parentColumns = ["itinerary_activity_id"],
            childColumns = ["itinerary_activity_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("itinerary_time_slot_id"), Index("itinerary_activity_id")]
)
data class ItineraryTimeSlotAndItineraryActivityJoin(
    @ColumnInfo(name = "itinerary_time_slot_id") val itineraryTimeSlotId: Long,
    @ColumnInfo(name = "itinerary_activity_id") val itineraryActivityId: Long
)
