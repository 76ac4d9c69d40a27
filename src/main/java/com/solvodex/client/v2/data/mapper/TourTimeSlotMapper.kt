/*
 * Converts tour time slots between layers. A network DTO becomes a stored entity wrapped in a
 * relation, with its timeline type, transport type and activities looked up in id-keyed maps that
 * the caller supplies. A stored relation becomes the domain model, with its activities sorted by
 * sequence and flagged against the user's selections. toRelation builds the slot's own columns
 * through toEntity, so a new field must be added in both places. A missing timeline or transport
 * type leaves that field null, while an unresolved activity is logged and dropped.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.AssignTo
import com.solvodex.client.logger.Logger
import com.solvodex.client.markers.Coordinates
import com.solvodex.client.v2.data.mapper.date_time.toTourTimeSlotTime
import com.solvodex.client.v2.data.mapper.enum_.toOrder
import com.solvodex.client.v2.data.mapper.enum_.toShowType
import com.solvodex.client.v2.data.models.dto.TourTimeSlotDto
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity
import com.solvodex.client.v2.data.models.entity.TourTimeSlotEntity
import com.solvodex.client.v2.data.models.entity.TourTimeSlotSelectionEntity
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.TourTimeSlotRelation
import com.solvodex.client.v2.domain.model.TourTimeSlot

/**
 * Log tag for the error reported when an activity id is absent from the lookup map.
 */
private const val TAG = "TourTimeSlotMapper"

/**
 * If activities is null, tourActivityRelations stays null rather than becoming empty. Otherwise
 * mapNotNull keeps only activities whose activityId resolves, so three activities with one unknown
 * id yield a list of two.
 */
internal fun TourTimeSlotDto.toRelation(
    allTimelineTypes: Map<Long, TimelineTypeEntity>,
    allTransportTypes: Map<Long, TransportTypeEntity>,
    allActivities: Map<Long, ActivityRelation>,
    allCurrencies: Map<Long, CurrencyEntity>,
) =
    TourTimeSlotRelation(
        tourTimeSlot = toEntity(),
        timelineType = allTimelineTypes[timelineTypeId],
        transportType = allTransportTypes[nextTransportTypeId],
        tourActivityRelations = activities?.mapNotNull { activity ->
            allActivities[activity.activityId]?.let {
                // The nested activity receives the transport and currency maps so it can resolve
                // its own references from the same lookups.
                activity.toRelation(it, allTransportTypes, allCurrencies)
            } ?: run {
                // The log entry carries the slot, tour activity and activity ids; assign_to is
                // added only when AssignTo.DET.tag is non-null.
                Logger.log(
                    Logger.Priority.ERROR,
                    TAG,
                    "Activity not found",
                    null,
                    mutableMapOf(
                        "tour_time_slot_id" to this.id.toString(),
                        "tour_activity_id" to activity.tourActivityId.toString(),
                        "activity_id" to activity.activityId.toString()
                    ).apply { AssignTo.DET.tag?.let { put("assign_to", it) } }
                )
                // Returning null lets mapNotNull skip this activity instead of failing the whole
                // slot.
                null
            }
        },
    )

/**
 * Field-for-field copy of the slot's own data; the image is converted only when present.
 */
internal fun TourTimeSlotDto.toEntity() =
    TourTimeSlotEntity(
        tourTimeSlotId = this.id,
        type = this.type,
        time = this.time,
        title = this.title,
        transportPerActivity = this.transportPerActivity,
        subtitle = this.subtitle,
        description = this.description,
        footer = this.footer,
        imageEmbedded = this.image?.toEntity(),
        timelineTypeId = this.timelineTypeId,
        nextTransportTypeId = this.nextTransportTypeId,
        transportText = this.transportText,
        orderBy = this.orderBy,
        showTransport = this.showTransport
    )

/**
 * Each activity's fixed coordinates are looked up by its activityId and are null when absent. The
 * time string must convert to a non-null value, because the !! below throws a NullPointerException
 * otherwise.
 */
fun TourTimeSlotRelation.toDomain(
    activities: Map<Long, ActivityRelation>,
    fixedCoordinates: Map<Long, Coordinates>,
    tourSelections: List<TourTimeSlotSelectionEntity>
) =
    TourTimeSlot(
        tourTimeSlotId = this.tourTimeSlot.tourTimeSlotId,
        type = this.tourTimeSlot.type.toShowType(),
        title = this.tourTimeSlot.title,
        transportPerActivity = this.tourTimeSlot.transportPerActivity,
        subtitle = this.tourTimeSlot.subtitle,
        description = this.tourTimeSlot.description,
        footer = this.tourTimeSlot.footer,
        image = this.tourTimeSlot.imageEmbedded?.toDomain(),
        nextTransportType = this.transportType?.toDomain(),
        transportText = this.tourTimeSlot.transportText,
        orderBy = this.tourTimeSlot.orderBy?.toOrder(),
        showTransport = this.tourTimeSlot.showTransport,
        activities = this.tourActivityRelations?.sortedBy { it.tourActivity.sequence }
            ?.map { activity ->
                activity.toDomain(
                    activities = activities,
                    fixedCoordinates = fixedCoordinates[activity.tourActivity.activityId],
                    // null when the user made no selection for this time slot
                    isSelected = tourSelections.firstOrNull {
                        // Only the first selection with this slot's id is used, so later
                        // duplicates for the same slot have no effect.
                        this.tourTimeSlot.tourTimeSlotId == it.timeSlotId
                    }?.let {
                        // Once a selection exists, every activity in the slot gets a definite
                        // flag: if the selection names tour activity 7, activity 7 is true and all
                        // the others are false.
                        it.tourActivityId == activity.tourActivity.tourActivityId
                    }
                )
            },
        timeline = TourTimeSlot.Timeline(
            type = this.timelineType?.toDomain(),
            time = this.tourTimeSlot.time.toTourTimeSlotTime()!!
        )
    )
