/*
 * Connects receivers to subscribers: onActivitiesDetected pushes lists, and observeActivities
 * streams them out.
 */
package com.solvodex.client.activity.detected

import com.solvodex.client.activity.model.DetectedActivity

import io.reactivex.Observable

interface DetectedActivityObservable {
    fun observeActivities(): Observable<List<DetectedActivity>>
    fun onActivitiesDetected(activities: List<DetectedActivity>)
}
