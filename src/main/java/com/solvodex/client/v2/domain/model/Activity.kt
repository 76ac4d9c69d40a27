/*
 * Holds one activity's details, with each optional field nullable, and derives two shortcuts from
 * its lists.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.markers.Coordinates
import com.solvodex.client.v2.domain.model.enum_.ActivityType
import com.solvodex.client.v2.domain.model.enum_.PaymentType
import com.solvodex.client.v2.domain.model.enum_.PriceLevel
import com.solvodex.client.v2.domain.model.enum_.PriceType
import org.joda.time.DateTime

data class Activity(
    val activityId: Long,
    val version: Long,
    val type: ActivityType,
    val name: String,
    val description: String?,
    val previewText: String?,
    val country: Int?,
    val website: String?,
    val address: String?,
    val email: String?,
    val phone: String?,
    val coordinates: Coordinates?,
    val minDuration: DateTime?,
    val maxDuration: DateTime?,
    val googlePlaceId: String?,
    val paymentType: PaymentType?,
    val priceType: PriceType?,
    val priceLevel: PriceLevel?,
    val costMin: Double?,
    val costMax: Double?,
    val currency: Currency?,
    val costPrefix: String?,
    val costUnit: String?,
    val openingHours: List<OpeningHours>?,
    val timezone: String?,
    val images: List<GalleryImage.ImageWrapper>?,
    val documents: List<ActivityDocument>?,
    val ratings: List<ActivityRating>?,
    val nearby: List<Activity>?
) {
    /**
     * The cover is the image with the lowest sequence: for example, sequences 3, 1, 2 pick the one
     * at 1, and ties go to the earliest in the list. It is null when images is null or empty.
     */
    val coverImage: Image?
        get() = images?.minByOrNull { it.sequence }?.image

    /**
     * The first rating in list order, or null when ratings is null or empty; any others are
     * ignored here.
     */
    val rating: ActivityRating?
        get() = ratings?.firstOrNull()
}
