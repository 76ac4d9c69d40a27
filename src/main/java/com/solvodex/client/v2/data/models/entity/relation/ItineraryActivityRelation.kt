/*
 * Room result shape pairing an itinerary entry with its full activity and the currency named on
 * the entry.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.ActivityEntity
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.ItineraryActivityEntity

data class ItineraryActivityRelation(
    @Embedded val itineraryActivity: ItineraryActivityEntity,
    @Relation(
        parentColumn = "activityId",
        entityColumn = "id",
        entity = ActivityEntity::class
    )
    val activityRelation: ActivityRelation,
    @Relation(
        parentColumn = "currency",
        entityColumn = "name"
    )
    val currency: CurrencyEntity?
)
