package com.solvodex.client.v2.data.mapper

import com.solvodex.client.AssignTo
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.mapper.enum_.toOrder
import com.solvodex.client.v2.data.mapper.enum_.toShowType
import com.solvodex.client.v2.data.models.dto.ItineraryTimeSlotDto
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.ItineraryTimeSlotEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.ItineraryTimeSlotRelation
import com.solvodex.client.v2.domain.model.ItineraryTimeSlot

/**
 * Log tag used when a nested activity cannot be resolved.
 */
private const val TAG = "ItineraryTimeSlotMapper"

/**
 * If activities is null, itineraryActivityRelations stays null. Otherwise mapNotNull drops each
 * entry whose activityId is missing from allActivities. For example, three activity DTOs where one
 * id is unknown produce two relations and one error log.
 */
internal fun ItineraryTimeSlotDto.toRelation(
    allActivities: Map<Long, ActivityRelation>,
    allCurrencies: Map<Long, CurrencyEntity>,
): ItineraryTimeSlotRelation {
    val entity = toEntity()
    return ItineraryTimeSlotRelation(
        itineraryTimeSlot = entity,
        itineraryActivityRelations = activities?.mapNotNull { dto ->
            val activity = allActivities[dto.activityId]
            // The log records both the slot id and the missing activity id, so the dropped entry
            // can be traced; this is the only place the failure shows up.
            if (activity == null) {
                Logger.log(
                    priority = Logger.Priority.ERROR,
                    tag = TAG,
                    message = "Activity not found",
                    props = mapOf(
                        "itinerary_time_slot_id" to id.toString(),
                        "activity_id" to dto.activityId.toString(),
                        "assign_to" to AssignTo.DET.tag,
                    )
                )
                // Returning null makes mapNotNull skip this single activity instead of failing the
                // whole time slot.
                null
            } else {
                dto.toRelation(activity, allCurrencies)
            }
        },
    )
}

/**
 * Copies the fields one to one; only the nested image is converted, and a null image stays null.
 */
internal fun ItineraryTimeSlotDto.toEntity(): ItineraryTimeSlotEntity {
    return ItineraryTimeSlotEntity(
        itineraryTimeSlotId = id,
        type = type,
        time = time,
        title = title,
        subtitle = subtitle,
        description = description,
        footer = footer,
        imageEmbedded = image?.toEntity(),
        timelineType = timelineType,
        nextTransport = nextTransport,
        transportText = transportText,
        orderBy = orderBy,
    )
}

internal fun ItineraryTimeSlotRelation.toDomain(
    activities: Map<Long, ActivityRelation>,
): ItineraryTimeSlot {
    return ItineraryTimeSlot(
        itineraryTimeSlotId = itineraryTimeSlot.itineraryTimeSlotId,
        type = itineraryTimeSlot.type.toShowType(),
        time = itineraryTimeSlot.time,
        title = itineraryTimeSlot.title,
        subtitle = itineraryTimeSlot.subtitle,
        description = itineraryTimeSlot.description,
        footer = itineraryTimeSlot.footer,
        image = itineraryTimeSlot.imageEmbedded?.toDomain(),
        timelineType = itineraryTimeSlot.timelineType,
        nextTransport = itineraryTimeSlot.nextTransport,
        transportText = itineraryTimeSlot.transportText,
        orderBy = itineraryTimeSlot.orderBy?.let { it.toOrder() },
        itineraryActivities = itineraryActivityRelations?.map { itineraryActivity ->
            itineraryActivity.toDomain(activities = activities)
        },
    )
}
