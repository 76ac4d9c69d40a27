/*
 * Channel for transition lists: one side pushes lists through onTransitions, and others subscribe
 * through observeTransitions.
 */
package com.solvodex.client.activity.transition

import com.solvodex.client.activity.model.ActivityTransitionEvent

import io.reactivex.Observable

interface TransitionObservable {
    fun observeTransitions(): Observable<List<ActivityTransitionEvent>>
    fun onTransitions(events: List<ActivityTransitionEvent>)
}
