/*
 * Contract for scheduling a single event and for clearing what has been scheduled.
 */
package com.solvodex.client.events.domain

interface EventScheduler {

    fun schedule(event: ScheduledEvent)

    fun clear()
}
