/*
 * Connects itineraries to trip types through a join table whose primary key is the itinerary and
 * trip type id pair, so each pair is stored once.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.solvodex.client.v2.data.models.entity.ItineraryEntity
import com.solvodex.client.v2.data.models.entity.TripTypeEntity

/**
 * Both links cascade, so removing a trip type or an itinerary removes these rows and an id change
 * in either parent table is copied into them; indices cover each column separately.
 */
@Entity(
    tableName = "itinerary_and_trip_type_join",
    primaryKeys = ["itinerary_id", "trip_type_id"],
    foreignKeys = [
        ForeignKey(
            entity = ItineraryEntity::class,
            parentColumns = ["itinerary_id"],
            childColumns = ["itinerary_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = TripTypeEntity::class,
            parentColumns = ["trip_type_id"],
            childColumns = ["trip_type_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("itinerary_id"), Index("trip_type_id")]
)
data class ItineraryAndTripTypeJoin(
    @ColumnInfo(name = "itinerary_id") val itineraryId: Long,
    @ColumnInfo(name = "trip_type_id") val tripTypeId: Long
)
