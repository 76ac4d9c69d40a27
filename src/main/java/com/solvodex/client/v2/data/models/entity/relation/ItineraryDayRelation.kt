/*
 * Pairs one itinerary day with its time slots, each carrying its activities, as a tree Room
 * assembles from separate lookups.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.ItineraryDayEntity
import com.solvodex.client.v2.data.models.entity.ItineraryTimeSlotEntity

/**
 * The projection must keep timeSlotId, because the nested activity lookup keys on it.
 */
data class ItineraryDayRelation (
    @Embedded val itineraryDay: ItineraryDayEntity,

    @Relation(
        entity = ItineraryTimeSlotEntity::class,
        parentColumn = "dayId",
        entityColumn = "dayId",
        projection = ["timeSlotId", "planId", "dayId", "name", "duration", "time"]
    )
    val itineraryTimeSlotRelations:
        List<ItineraryTimeSlotRelation>?

)
