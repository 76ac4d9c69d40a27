/*
 * Many-to-many link between itineraries and their pre-trip items, with one row per pair and both
 * ids together as the primary key, so repeating a pair is a conflict.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.solvodex.client.v2.data.models.entity.ItineraryEntity
import com.solvodex.client.v2.data.models.entity.ItineraryPreTripItemEntity

/**
 * The foreign keys point at the itinerary and pre-trip item tables and cascade on update and
 * delete, so links follow their parents; each column also has its own index, so queries can start
 * from either the itinerary or the item.
 */
@Entity(
    tableName = "itinerary_and_itinerary_pre_trip_item_join",
    primaryKeys = ["itinerary_id", "itinerary_pre_trip_item_id"],
    foreignKeys = [
        ForeignKey(
            entity = ItineraryEntity::class,
            parentColumns = ["itinerary_id"],
            childColumns = ["itinerary_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ItineraryPreTripItemEntity::class,
            parentColumns = ["itinerary_pre_trip_item_id"],
            childColumns = ["itinerary_pre_trip_item_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("itinerary_id"), Index("itinerary_pre_trip_item_id")]
)
data class ItineraryAndItineraryPreTripItemJoin(
    @ColumnInfo(name = "itinerary_id") val itineraryId: Long,
    @ColumnInfo(name = "itinerary_pre_trip_item_id") val itineraryPreTripItemId: Long
)
