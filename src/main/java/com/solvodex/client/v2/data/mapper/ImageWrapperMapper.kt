/*
 * Maps itinerary and activity gallery images from network DTOs to stored entities, and from those
 * entities to the shared GalleryImage.ImageWrapper domain type. Both entity kinds end up as the
 * same wrapper, so gallery code handles them alike.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.ActivityImageDto
import com.solvodex.client.v2.data.models.dto.ItineraryImageDto
import com.solvodex.client.v2.data.models.entity.ActivityImageEntity
import com.solvodex.client.v2.data.models.entity.ItineraryImageEntity
import com.solvodex.client.v2.domain.model.GalleryImage

fun ItineraryImageDto.toEntity(): ItineraryImageEntity {
    // image!! requires the DTO to carry an image; a null image throws NullPointerException before
    // any entity is built.
    return ItineraryImageEntity(
        itineraryImageId = id,
        imageEmbedded = image!!.toEntity(),
        sequence = sequence,
        caption = caption,
        videoUrl = videoUrl,
    )
}

fun ItineraryImageEntity.toDomain(): GalleryImage.ImageWrapper {
    return GalleryImage.ImageWrapper(
        id = itineraryImageId,
        sequence = sequence,
        caption = caption,
        image = imageEmbedded.toDomain(),
        videoUrl = videoUrl,
    )
}

fun ActivityImageDto.toEntity(): ActivityImageEntity {
    // Like the itinerary case, a DTO without an image throws here.
    return ActivityImageEntity(
        activityImageId = id,
        imageEmbedded = image!!.toEntity(),
        sequence = sequence,
        caption = caption,
        videoUrl = videoUrl,
    )
}

fun ActivityImageEntity.toDomain(): GalleryImage.ImageWrapper {
    // activityImageId becomes the wrapper's id, matching how itineraryImageId is used above.
    return GalleryImage.ImageWrapper(
        id = activityImageId,
        sequence = sequence,
        caption = caption,
        image = imageEmbedded.toDomain(),
        videoUrl = videoUrl
    )
}
