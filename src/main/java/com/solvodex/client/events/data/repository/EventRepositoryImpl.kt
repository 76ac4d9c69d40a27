/*
 * Implements the event repository on the Room database. It fetches the DAO from the database on
 * every call and maps rows to domain events and back.
 */
package com.solvodex.client.events.data.repository

import com.solvodex.client.events.data.db.ScheduledEventsDatabase
import com.solvodex.client.events.domain.EventRepository
import com.solvodex.client.events.domain.ScheduledEvent

class EventRepositoryImpl(private val db: ScheduledEventsDatabase) : EventRepository {

    override fun getEvents(): List<ScheduledEvent> {
        return db.eventsDao().getAll().map { it.toDomain() }
    }

    override fun exists(eventId: String): Boolean {
        return db.eventsDao().exist(eventId)
    }

    /**
     * The DAO ignores conflicting inserts, so saving an event whose id is already stored keeps the
     * earlier request code.
     */
    override fun save(event: ScheduledEvent) {
        db.eventsDao().insert(event.toEntity())
    }

    override fun clear() {
        db.eventsDao().deleteAll()
    }
}
