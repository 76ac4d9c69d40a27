/*
 * Declares the activity-recognition API. Each call returns an Observable of Result values, either
 * for periodic detections or for transition events.
 */
package com.solvodex.client.activity

import com.solvodex.client.activity.model.ActivityTransitionRequest
import com.solvodex.client.activity.model.Result

import io.reactivex.Observable

interface ActivityRecognitionClient {
    fun observeActivities(intervalMillis: Long): Observable<Result>

    fun observeTransitions(
        requests: List<ActivityTransitionRequest>
    ): Observable<Result>
}
