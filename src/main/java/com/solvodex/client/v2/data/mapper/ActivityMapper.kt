package com.solvodex.client.v2.data.mapper

import com.solvodex.client.AssignTo
import com.solvodex.client.logger.Logger
import com.solvodex.client.markers.Coordinates
import com.solvodex.client.v2.data.mapper.enum_.toActivityType
import com.solvodex.client.v2.data.mapper.enum_.toPaymentType
import com.solvodex.client.v2.data.mapper.enum_.toPriceLevel
import com.solvodex.client.v2.data.mapper.enum_.toPriceType
import com.solvodex.client.v2.data.models.dto.ActivityDto
import com.solvodex.client.v2.data.models.entity.ActivityEntity
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.domain.model.Activity
import org.joda.time.DateTime

private const val TAG = "ActivityMapper"

/**
 * The version is stamped only on the activity entity, while document entities are always built
 * with version 0. currencies is a lookup keyed by currency id, so callers must load currencies
 * before calling this.
 */
fun ActivityDto.toRelation(
    version: Long,
    currencies: Map<Long, CurrencyEntity>?,
): ActivityRelation {
    val activityEntity = this.toEntity(version)
    // An image DTO with no image yields no entity. It is logged with the activity id, the image id
    // and, when present, the assign_to tag, then skipped, so one bad image does not fail the whole
    // activity.
    val imagesEntity = this.images?.mapNotNull { imageDto ->
        imageDto.image?.let { imageDto.toEntity() }
        ?: run {
            Logger.log(
                priority = Logger.Priority.ERROR,
                tag = TAG,
                message = "Image is null",
                props = buildMap<String, String> {
                    this@toRelation.id.toString().let { put("activity_id", it) }
                    imageDto.id.toString().let { put("activity_image_id", it) }
                    AssignTo.DET.tag?.let { put("assign_to", it) }
                }
            )
            null
        }
    }
    // Documents are filtered the same way: a document DTO without its document is logged and left
    // out of the list.
    val documentRelations = this.documents?.mapNotNull { documentDto ->
        documentDto.document?.let { doc ->
            documentDto.toRelation(doc.toEntity(0L))
        } ?: run {
            Logger.log(
                priority = Logger.Priority.ERROR,
                tag = TAG,
                message = "OntripDocument is null",
                props = buildMap<String, String> {
                    this@toRelation.id.toString().let { put("activity_id", it) }
                    documentDto.activityDocumentId.toString().let { put("activity_document_id", it) }
                    AssignTo.DET.tag?.let { put("assign_to", it) }
                }
            )
            null
        }
    }
    val ratings = this.rating?.map { it.toEntity() }
    // The currency id is widened to Long to match the map keys. The result is null when the DTO
    // has no currency, the map is null, or the map has no entry for that id.
    val currency = this.currency?.let { currencies?.get(it.toLong()) }

    return ActivityRelation(
        activity = activityEntity,
        activityImages = imagesEntity,
        documentRelations = documentRelations,
        ratings = ratings,
        currency = currency,
    )
}

/**
 * Copies the DTO field by field. The opening hours list is the only nested conversion.
 */
fun ActivityDto.toEntity(
    version: Long,
): ActivityEntity {
    return ActivityEntity(
        activityId = id, version = version, type = type, name = name,
        description = description, previewText = previewText, country = country,
        website = website, address = address, email = email, phone = phone,
        latitude = latitude, longitude = longitude, minDuration = minDuration,
        maxDuration = maxDuration, googlePlaceId = googlePlaceId,
        paymentType = paymentType, priceType = priceType, priceLevel = priceLevel,
        costMin = costMin, costMax = costMax, currency = currency,
        costPrefix = costPrefix, costUnit = costUnit,
        openingHours = this.openingHours?.map { it.toEntity() },
        timezone = timezone, nearby = nearby
    )
}

/**
 * When fixedCoordinates is given, it replaces the stored latitude and longitude, but only if both
 * stored values are present. Otherwise coordinates is null.
 */
fun ActivityRelation.toDomain(
    activities: Map<Long, ActivityRelation>?,
    fixedCoordinates: Coordinates?,
): Activity {
    // Nearby ids are looked up in activities and converted with a null map and no fixed
    // coordinates, so resolution goes only one level deep: a nearby activity's own nearby list
    // comes out empty, or null. Ids missing from the map are dropped.
    return Activity(
        activityId = activity.activityId, version = activity.version,
        type = activity.type.toActivityType(),
        name = activity.name, description = activity.description,
        previewText = activity.previewText, country = activity.country,
        website = activity.website, address = activity.address,
        email = activity.email, phone = activity.phone,
        coordinates = if (activity.latitude != null && activity.longitude != null) {
            fixedCoordinates ?: Coordinates(activity.latitude, activity.longitude)
        } else null,
        minDuration = activity.minDuration?.toDateTime(),
        maxDuration = activity.maxDuration?.toDateTime(),
        googlePlaceId = activity.googlePlaceId, paymentType = activity.paymentType?.toPaymentType(),
        priceType = activity.priceType?.toPriceType(), priceLevel = activity.priceLevel?.toPriceLevel(),
        costMin = activity.costMin, costMax = activity.costMax,
        currency = currency?.toDomain(),
        costPrefix = activity.costPrefix, costUnit = activity.costUnit,
        openingHours = activity.openingHours?.map { it.toDomain() },
        timezone = activity.timezone,
        images = activityImages?.map { it.toDomain() },
        documents = documentRelations?.mapNotNull { it.toDomain() },
        ratings = ratings?.map { it.toDomain() },
        nearby = activity.nearby?.mapNotNull { activities?.get(it.toLong())?.toDomain(null, null) }
    )
}

// Interprets the value as fractional hours and turns it into today's time of day.
private fun Double.toDateTime(): DateTime? {
    // For example, 1.5 gives hour 1 and minute 30, which becomes 01:30 on the current date, and
    // 9.25 gives 09:15.
    val intPart = toInt()
    // Truncation drops any seconds, so 2.999 gives 0.999 × 60 = 59.94, which becomes minute 59.
    val floatPart = ((this - intPart) * 60).toInt()
    // Zero, or any value under one minute, counts as no time and returns null.
    if (intPart == 0 && floatPart == 0) return null
    // Out-of-range input such as 24.0, or a negative value such as -0.5 (hour 0, minute -30),
    // returns null instead of letting withTime throw.
    return if (intPart in 0..23 && floatPart in 0..59) {
        DateTime.now().withTime(intPart, floatPart, 0, 0)
    } else {
        null
    }
}
