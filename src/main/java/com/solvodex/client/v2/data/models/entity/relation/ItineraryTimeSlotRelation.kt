/*
 * Pairs one time slot with its itinerary activity rows, each expanded into an activity relation,
 * forming the step between a day and its activities.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.ItineraryActivityEntity
import com.solvodex.client.v2.data.models.entity.ItineraryTimeSlotEntity

/**
 * Activity rows match on timeSlotId, and only the five projected columns are read from
 * ItineraryActivityEntity.
 */
data class ItineraryTimeSlotRelation (
    @Embedded val itineraryTimeSlot: ItineraryTimeSlotEntity,

    @Relation(
        entity = ItineraryActivityEntity::class,
        parentColumn = "timeSlotId",
        entityColumn = "timeSlotId",
        projection = ["itineraryActivityId", "timeSlotId", "activityId", "hidden", "forSale"]
    )
    val itineraryActivityRelations:
        List<ItineraryActivityRelation>?

)
