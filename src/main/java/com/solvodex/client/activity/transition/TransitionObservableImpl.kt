/*
 * Backs the transition channel with a PublishRelay, so each list reaches only the subscribers
 * present at that moment.
 */
package com.solvodex.client.activity.transition

import com.solvodex.client.activity.model.ActivityTransitionEvent
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

class TransitionObservableImpl : TransitionObservable {

    /**
     * A relay cannot error or complete, and it drops lists sent while nobody subscribes.
     */
    private val relay = PublishRelay.create<List<ActivityTransitionEvent>>()

    override fun observeTransitions(): Observable<List<ActivityTransitionEvent>> = relay

    override fun onTransitions(events: List<ActivityTransitionEvent>) {
        relay.accept(events)
    }
}
