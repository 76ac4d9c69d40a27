/*
 * Converts a nested opening-hours tree (hours, then periods, then open and close day-time pairs)
 * from DTO to embedded entity and from entity to domain. Each level hands its children to the
 * mapper for the level below. A null periods list or a null open or close list stays null at every
 * level; it never becomes an empty list. The only value that changes is the time in the domain
 * step; every other field is copied as it is.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.date_time.toOpeningHoursTime
import com.solvodex.client.v2.data.models.dto.DayTimeDto
import com.solvodex.client.v2.data.models.dto.OpeningHourDto
import com.solvodex.client.v2.data.models.dto.PeriodDto
import com.solvodex.client.v2.data.models.entity.DayTimeEmbedded
import com.solvodex.client.v2.data.models.entity.OpeningHoursEmbedded
import com.solvodex.client.v2.data.models.entity.PeriodEmbedded
import com.solvodex.client.v2.domain.model.DayTime
import com.solvodex.client.v2.domain.model.OpeningHours
import com.solvodex.client.v2.domain.model.Period

internal fun OpeningHourDto.toEntity(): OpeningHoursEmbedded {
    return OpeningHoursEmbedded(
        openNow = openNow,
        periods = periods?.map { it.toEntity() },
        weekdayText = weekdayText,
    )
}

internal fun PeriodDto.toEntity(): PeriodEmbedded {
    return PeriodEmbedded(
        open = open?.map { it.toEntity() },
        close = close?.map { it.toEntity() },
    )
}

/**
 * The time keeps its raw form in storage and is parsed only when mapped to the domain.
 */
internal fun DayTimeDto.toEntity(): DayTimeEmbedded {
    return DayTimeEmbedded(
        day = day,
        time = time,
    )
}

internal fun OpeningHoursEmbedded.toDomain(): OpeningHours {
    return OpeningHours(
        openNow = openNow,
        periods = periods?.map { it.toDomain() },
        weekdayText = weekdayText,
    )
}

internal fun PeriodEmbedded.toDomain(): Period {
    return Period(
        open = open?.map { it.toDomain() },
        close = close?.map { it.toDomain() },
    )
}

/**
 * The day is copied unchanged, and the stored time is converted with toOpeningHoursTime.
 */
internal fun DayTimeEmbedded.toDomain(): DayTime {
    return DayTime(
        day = day,
        time = time.toOpeningHoursTime(),
    )
}
