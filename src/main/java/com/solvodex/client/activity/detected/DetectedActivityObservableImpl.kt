/*
 * Backs the detected-activity hub with one PublishRelay shared by senders and subscribers.
 */
package com.solvodex.client.activity.detected

import com.solvodex.client.activity.model.DetectedActivity
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

/*** [DetectedActivityObservableImpl] relays detected activities to its observers.
 */
class DetectedActivityObservableImpl : DetectedActivityObservable {

    /**
     * Replays nothing, so subscribers get only lists accepted after they subscribe. The stream
     * never errors or completes.
     */
    private val relay = PublishRelay.create<List<DetectedActivity>>()

    override fun observeActivities(): Observable<List<DetectedActivity>> = relay

    override fun onActivitiesDetected(activities: List<DetectedActivity>) = relay.accept(activities)
}
