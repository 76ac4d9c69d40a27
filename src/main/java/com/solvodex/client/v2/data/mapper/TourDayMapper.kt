package com.solvodex.client.v2.data.mapper

import com.solvodex.client.markers.Coordinates
import com.solvodex.client.v2.data.mapper.enum_.toShowType
import com.solvodex.client.v2.data.models.dto.TourDayDto
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity
import com.solvodex.client.v2.data.models.entity.TourDayEntity
import com.solvodex.client.v2.data.models.entity.TourTimeSlotSelectionEntity
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.TourDayRelation
import com.solvodex.client.v2.domain.model.TourDay

/**
 * TourDay mapping functions
 */

fun TourDayDto.toRelation(
    allTimelineTypes: Map<Long, TimelineTypeEntity>,
    allTransportTypes: Map<Long, TransportTypeEntity>,
    allActivities: Map<Long, ActivityRelation>,
    allCurrencies: Map<Long, CurrencyEntity>
): TourDayRelation {
    // A null timeslots list gives a null slot list, not an empty one.
    return TourDayRelation(
        tourDay = this.toEntity(),
        tourTimeSlotRelations = this.timeslots?.map { slot ->
            slot.toRelation(
                allTimelineTypes = allTimelineTypes,
                allTransportTypes = allTransportTypes,
                allActivities = allActivities,
                allCurrencies = allCurrencies
            )
        }
    )
}

fun TourDayDto.toEntity(): TourDayEntity {
    return TourDayEntity(
        tourDayId = this.id,
        daySpan = this.daySpan,
        sequence = this.sequence,
        title = this.title,
        subtitle = this.subtitle,
        description = this.description,
        footer = this.footer,
        imageEmbedded = this.image?.toEntity(),
        type = this.type,
        kmlFile = this.kmlFile
    )
}

/**
 * Unlike the per-activity converter, fixedCoordinates here is a map; each slot gets the whole map
 * along with all tourSelections.
 */
fun TourDayRelation.toDomain(
    activities: Map<Long, ActivityRelation>,
    fixedCoordinates: Map<Long, Coordinates>,
    tourSelections: List<TourTimeSlotSelectionEntity>
): TourDay {
    // After mapping, the slots are sorted by timeline.time in ascending order, so the result
    // follows time rather than stored order. A null slot list stays null rather than becoming
    // empty.
    return TourDay(
        tourDayId = this.tourDay.tourDayId,
        daySpan = this.tourDay.daySpan,
        sequence = this.tourDay.sequence,
        title = this.tourDay.title,
        subtitle = this.tourDay.subtitle,
        description = this.tourDay.description,
        footer = this.tourDay.footer,
        image = this.tourDay.imageEmbedded?.toDomain(),
        type = this.tourDay.type?.toShowType(),
        kmlFile = this.tourDay.kmlFile,
        tourTimeSlots = this.tourTimeSlotRelations
            ?.map { slotRelation ->
                slotRelation.toDomain(
                    activities = activities,
                    fixedCoordinates = fixedCoordinates,
                    tourSelections = tourSelections
                )
            }?.sortedBy { it.timeline.time }
    )
}
