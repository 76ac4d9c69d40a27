/*
 * Contract for pushing scheduled events in and streaming them out to subscribers.
 */
package com.solvodex.client.events.domain

import io.reactivex.Observable

interface EventObservable {

    fun onEvent(event: ScheduledEvent)

    fun observeEvents(): Observable<ScheduledEvent>
}
