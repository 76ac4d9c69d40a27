/*
 * Converts between the domain event and its Room row in both directions; only the id and the
 * request code are carried across.
 */
package com.solvodex.client.events.data.repository

import com.solvodex.client.events.data.db.entity.ScheduledEventEntity
import com.solvodex.client.events.domain.ScheduledEvent
import com.solvodex.client.events.domain.SimpleScheduledEvent

fun ScheduledEvent.toEntity(): ScheduledEventEntity {
    return ScheduledEventEntity(
        eventId = this.eventId,
        requestCode = this.requestCode
    )
}

/**
 * Rows always come back as SimpleScheduledEvent, whatever implementation was saved.
 */
fun ScheduledEventEntity.toDomain(): ScheduledEvent {
    return SimpleScheduledEvent(
        eventId = eventId,
        requestCode = requestCode
    )
}
