/*
 * Bridges Google Play services activity recognition into RxJava streams of Result. Each observe
 * call registers a broadcast PendingIntent with the Play services client and emits Started or
 * Error. Started is then switchMapped onto the in-app observable that the broadcast receivers
 * feed. Disposing the stream unregisters the PendingIntent through the cancellable set on the
 * emitter. Errors travel as Error values, not through onError, so a failure does not terminate the
 * subscription.
 */
package com.solvodex.client.activity

import android.app.PendingIntent
import android.content.Context

import com.solvodex.client.activity.detected.DetectedActivityObservable
import com.solvodex.client.activity.detected.DetectedActivityReceiver
import com.solvodex.client.activity.model.ActivityTransitionEvents
import com.solvodex.client.activity.model.ActivityTransitionRequest
import com.solvodex.client.activity.model.DetectedActivities
import com.solvodex.client.activity.model.Error
import com.solvodex.client.activity.model.Result
import com.solvodex.client.activity.model.Started
import com.solvodex.client.activity.transition.TransitionObservable
import com.solvodex.client.activity.transition.TransitionReceiver

import com.google.android.gms.location.ActivityRecognition

import io.reactivex.Observable

/*** ActivityRecognitionClient Implementation that use GoogleMobileServices
 *
 * @property context Context
 * @property detectedActivityObservable DetectedActivityObservable
 * @property activityTransitionObservable TransitionObservable
 * @constructor
 */
class GoogleActivityRecognitionClient(
    private val context: Context,
    private val detectedActivityObservable: DetectedActivityObservable,
    private val activityTransitionObservable: TransitionObservable,
) : ActivityRecognitionClient {

    /**
     * Created once per instance from the constructor's context and shared by both observe methods.
     */
    private val client: GmsActivityRecognitionClient = ActivityRecognition.getClient(context)

    override fun observeActivities(intervalMillis: Long): Observable<Result> {
        return Observable.create<Result> { emitter ->
            try {
                val receiver: PendingIntent = DetectedActivityReceiver.getPendingIntent(context)
                // Started is emitted only after Play services reports success. A failed task emits
                // Error(it) instead, and the stream stays open.
                client.requestActivityUpdates(
                    intervalMillis, receiver
                )
                    .addOnSuccessListener {
                        if(!emitter.isDisposed) {
                            emitter.onNext(Started)
                        }
                    }.addOnFailureListener {
                        if(!emitter.isDisposed) {
                            emitter.onNext(Error(it))
                        }
                    }

                // Registered after the request is issued, so disposing removes updates for this
                // same PendingIntent. If the request throws, no cancellable is set.
                emitter.setCancellable {
                    client.removeActivityUpdates(receiver)
                }
            } catch (error: SecurityException) {
                if(!emitter.isDisposed) {
                    emitter.onNext(Error(error))
                }
            }
        }.switchMap { result ->
            when (result) {
                is Started -> {
                    // Started is replaced by the stream of detected lists, and each list is
                    // wrapped as DetectedActivities.
                    detectedActivityObservable
                        .observeActivities()
                        .map {
                            DetectedActivities(it)
                        }
                }
                is Error -> Observable.just(result)
                else -> Observable.just(result)
            }
        }
    }

    override fun observeTransitions(requests: List<ActivityTransitionRequest>): Observable<Result> =
        Observable.create<Result> { emitter ->
            try {
                val receiver: PendingIntent = TransitionReceiver.getPendingIntent(context)
                // Converts the domain requests into one GMS ActivityTransitionRequest using toGms
                // from the mapper.
                val request = requests.toGms()
                // Unlike observeActivities, Started is emitted right after this call, without
                // waiting for the returned task.
                client.requestActivityTransitionUpdates(request, receiver)
                if(!emitter.isDisposed) {
                    emitter.onNext(Started)
                }
                emitter.setCancellable {
                    client.removeActivityUpdates(receiver)
                    // Also cancels the PendingIntent itself, so later getPendingIntent calls
                    // create a new one.
                    receiver.cancel()
                }
            } catch (error: SecurityException) {
                if(!emitter.isDisposed) {
                    emitter.onNext(Error(error))
                }
            }
        }.switchMap { result ->
            when (result) {
                is Started -> {
                    activityTransitionObservable
                        .observeTransitions()
                        .map {
                            ActivityTransitionEvents(
                                it
                            )
                        }
                }
                is Error -> Observable.just(result)
                else -> Observable.just(result)
            }
        }
}
