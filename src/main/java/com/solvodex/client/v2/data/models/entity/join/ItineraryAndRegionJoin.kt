/*
 * Pairs itineraries with regions; the composite key on itinerary_id and region_id lets an
 * itinerary span several regions and a region appear in several itineraries, without duplicate
 * pairs.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.solvodex.client.v2.data.models.entity.ItineraryEntity
import com.solvodex.client.v2.data.models.entity.RegionEntity

/**
 * Deleting an itinerary or a region deletes its pairings here, and both ids must exist in their
 * parent tables when a pairing is inserted.
 */
@Entity(
    tableName = "itinerary_and_region_join",
    primaryKeys = ["itinerary_id", "region_id"],
    foreignKeys = [
        ForeignKey(
            entity = ItineraryEntity::class,
            parentColumns = ["itinerary_id"],
            childColumns = ["itinerary_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = RegionEntity::class,
            parentColumns = ["region_id"],
            childColumns = ["region_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("itinerary_id"), Index("region_id")]
)
data class ItineraryAndRegionJoin(
    @ColumnInfo(name = "itinerary_id") val itineraryId: Long,
    @ColumnInfo(name = "region_id") val regionId: Long
)
