/*
 * Converts analytics track events between the domain model and the transfer object in both
 * directions. The event enum travels as a Long code and the timestamp as text.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.date_time.toISODateTime
import com.solvodex.client.v2.data.mapper.enum_.mapToLong
import com.solvodex.client.v2.data.mapper.enum_.toEventEnum
import com.solvodex.client.v2.data.models.dto.TrackEventDto
import com.solvodex.client.v2.domain.model.TrackEvent

internal fun TrackEvent.toDto() =
    TrackEventDto(
        event = this.event.mapToLong(),
        screen = this.screen,
        previousScreen = this.previousScreen,
        ts = this.ts.toString(),
        tourId = this.tourId,
        itineraryGroupId = this.itineraryGroupId,
        tripFlowId = this.tripFlowId,
        userTripFlowId = this.userTripFlowId,
        url = this.url
    )

/**
 * A null ts stays null instead of being parsed, and the Long code goes back to the enum through
 * toEventEnum.
 */
internal fun TrackEventDto.toDomain() =
    TrackEvent(
        event = this.event.toEventEnum(),
        screen = this.screen,
        previousScreen = this.previousScreen,
        ts = this.ts?.toISODateTime(),
        tourId = this.tourId,
        itineraryGroupId = this.itineraryGroupId,
        tripFlowId = this.tripFlowId,
        userTripFlowId = this.userTripFlowId,
        url = this.url
    )
