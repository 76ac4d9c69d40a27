/*
 * Pairs an itinerary's pre-trip item link row with the full pre-trip item, which in turn brings
 * its item type.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.ItineraryPreTripItemEntity
import com.solvodex.client.v2.data.models.entity.PreTripItemEntity

/**
 * Null when no PreTripItemEntity row has the link row's preTripItemId.
 */
data class ItineraryPreTripItemRelation (
    @Embedded val itineraryPreTripItem: ItineraryPreTripItemEntity,

    @Relation(
        entity = PreTripItemEntity::class,
        parentColumn = "preTripItemId",
        entityColumn = "preTripItemId"
    )
    val preTripItemRelation:
        PreTripItemRelation?

)
