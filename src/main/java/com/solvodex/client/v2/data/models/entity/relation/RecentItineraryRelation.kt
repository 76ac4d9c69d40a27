/*
 * Pairs a recent-itinerary record with the full itinerary tree whose planId it holds, so a recents
 * list loads complete itineraries.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.ItineraryEntity
import com.solvodex.client.v2.data.models.entity.RecentItineraryEntity

/**
 * Null when no itinerary row has the stored planId.
 */
data class RecentItineraryRelation (
    @Embedded val recentItinerary: RecentItineraryEntity,
    @Relation(
        entity       = ItineraryEntity::class,
        parentColumn = "planId",
        entityColumn = "planId"
    ) val itinerary:  ItineraryRelation?
)
