package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.ItineraryDayDto
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.ItineraryDayEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.ItineraryDayRelation
import com.solvodex.client.v2.domain.ItineraryDay

fun ItineraryDayDto.toRelation(
    allActivities: Map<Long, ActivityRelation>,
    allCurrencies: Map<Long, CurrencyEntity>
): ItineraryDayRelation {
    // allActivities and allCurrencies are id-keyed lookup maps, passed unchanged to each time
    // slot.
    return ItineraryDayRelation(
        itineraryDay = toEntity(),
        itineraryTimeSlotRelations = timeslots?.map { it.toRelation(allActivities, allCurrencies) }
    )
}

fun ItineraryDayDto.toEntity(): ItineraryDayEntity {
    // The day image is optional: a null DTO image gives a null embedded image.
    return ItineraryDayEntity(
        itineraryDayId = id,
        daySpan = daySpan,
        sequence = sequence,
        title = title,
        subtitle = subtitle,
        description = description,
        footer = footer,
        imageEmbedded = image?.toEntity(),
    )
}

fun ItineraryDayRelation.toDomain(activities: Map<Long, ActivityRelation>): ItineraryDay {
    // Only the activity map is needed here, because the stored relations already hold their
    // resolved currencies.
    return ItineraryDay(
        itineraryDayId = itineraryDay.itineraryDayId,
        daySpan = itineraryDay.daySpan,
        sequence = itineraryDay.sequence,
        title = itineraryDay.title,
        subtitle = itineraryDay.subtitle,
        description = itineraryDay.description,
        footer = itineraryDay.footer,
        image = itineraryDay.imageEmbedded?.toDomain(),
        itineraryTimeSlots = itineraryTimeSlotRelations?.map { it.toDomain(activities) }
    )
}
