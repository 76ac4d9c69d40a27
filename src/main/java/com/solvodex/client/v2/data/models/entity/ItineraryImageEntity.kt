/*
 * Stores itinerary images as a Room table keyed by itineraryImageId, with the image fields
 * embedded unprefixed next to a sequence, caption and video URL.
 */
package com.solvodex.client.v2.data.models.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ItineraryImageEntity(
    @PrimaryKey val itineraryImageId: Long,
    @Embedded val imageEmbedded: ImageEmbedded,
    val sequence: Int,
    val caption: String?,
    val videoUrl: String?
)
