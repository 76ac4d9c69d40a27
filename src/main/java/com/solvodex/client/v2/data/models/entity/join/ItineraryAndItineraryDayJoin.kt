/*
 * Associates itineraries with itinerary days; each row holds one itinerary id and one day id, and
 * that pair forms the primary key.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.solvodex.client.v2.data.models.entity.ItineraryDayEntity
import com.solvodex.client.v2.data.models.entity.ItineraryEntity

/**
 * Rows depend on both parents: an itinerary and a day with those ids must exist before insert, and
 * removing or re-keying either one cascades into this table, so no row is left pointing at a
 * missing parent.
 */
@Entity(
    tableName = "itinerary_and_itinerary_day_join",
    primaryKeys = ["itinerary_id", "itinerary_day_id"],
    foreignKeys = [
        ForeignKey(
            entity = ItineraryEntity::class,
            parentColumns = ["itinerary_id"],
            childColumns = ["itinerary_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ItineraryDayEntity::class,
            parentColumns = ["itinerary_day_id"],
            childColumns = ["itinerary_day_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("itinerary_id"), Index("itinerary_day_id")]
)
data class ItineraryAndItineraryDayJoin(
    @ColumnInfo(name = "itinerary_id") val itineraryId: Long,
    @ColumnInfo(name = "itinerary_day_id") val itineraryDayId: Long
)
