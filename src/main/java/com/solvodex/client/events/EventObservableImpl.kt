/*
 * Passes each scheduled event to every current subscriber through a PublishRelay, which never
 * terminates and does not replay earlier events.
 */
package com.solvodex.client.events

import com.solvodex.client.events.domain.EventObservable
import com.solvodex.client.events.domain.ScheduledEvent
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

class EventObservableImpl : EventObservable {

    private val relay = PublishRelay.create<ScheduledEvent>()

    override fun observeEvents(): Observable<ScheduledEvent> = relay

    override fun onEvent(event: ScheduledEvent) {
        relay.accept(event)
    }

}
