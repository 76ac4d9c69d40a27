/*
 * Storage contract for scheduled events: list them, check one by id, save one, and wipe them all.
 */
package com.solvodex.client.events.domain

interface EventRepository {

    fun getEvents(): List<ScheduledEvent>

    fun exists(eventId: String): Boolean

    fun save(event: ScheduledEvent)

    fun clear()
}
