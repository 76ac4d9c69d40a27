/*
 * Links itineraries to itinerary images through the itinerary_and_itinerary_image_join table,
 * keyed on the itinerary and image id pair so each link exists at most once.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.solvodex.client.v2.data.models.entity.ItineraryEntity
import com.solvodex.client.v2.data.models.entity.ItineraryImageEntity

/**
 * With cascading foreign keys, deleting an itinerary or an image drops its links, and changing
 * either parent's id rewrites them; indices on both columns support lookups from either direction.
 */
@Entity(
    tableName = "itinerary_and_itinerary_image_join",
    primaryKeys = ["itinerary_id", "itinerary_image_id"],
    foreignKeys = [
        ForeignKey(
            entity = ItineraryEntity::class,
            parentColumns = ["itinerary_id"],
            childColumns = ["itinerary_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ItineraryImageEntity::class,
            parentColumns = ["itinerary_image_id"],
            childColumns = ["itinerary_image_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("itinerary_id"), Index("itinerary_image_id")]
)
data class ItineraryAndImageWrapperJoin(
    @ColumnInfo(name = "itinerary_id") val itineraryId: Long,
    @ColumnInfo(name = "itinerary_image_id") val itineraryImageId: Long
)
