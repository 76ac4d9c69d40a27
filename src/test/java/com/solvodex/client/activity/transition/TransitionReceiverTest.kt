/*
 * Checks that an activity transition delivered through TransitionReceiver's PendingIntent reaches
 * activityTransitionsObservable as the app's own model type. A TestObserver subscribes first. Then
 * a Play services ActivityTransitionResult holding one WALKING enter event is serialized into a
 * fill-in Intent under the extra key the location library reads. The receiver's PendingIntent is
 * sent, and the main looper is run so the broadcast is delivered before the assertion.
 */
package com.solvodex.client.activity.transition

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.solvodex.client.activity.model.ActivityType
import com.solvodex.client.v2.di.AppComponent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.solvodex.client.activity.model.ActivityTransition as Transition
import com.solvodex.client.activity.model.ActivityTransitionEvent as TransitionEvent

// An activity transition that Play services delivers to TransitionReceiver reaches its observable.
@RunWith(RobolectricTestRunner::class)
class TransitionReceiverTest {

    @Test
    fun transitionBroadcastReachesItsObservable() {
        val app = RuntimeEnvironment.getApplication()
        // The observer is attached before the broadcast goes out, and it records each list the
        // observable emits.
        val transitions = AppComponent.factory.activityTransitionsObservable.observeTransitions().test()
        val result = ActivityTransitionResult(listOf(
            ActivityTransitionEvent(DetectedActivity.WALKING, ActivityTransition.ACTIVITY_TRANSITION_ENTER, SystemClock.elapsedRealtimeNanos())
        ))
        // The fill-in intent carries only the serialized result. Its extras are merged into the
        // PendingIntent's own intent when it is sent.
        val fillIn = Intent().also {
            SafeParcelableSerializer.serializeToIntentExtra(result, it, "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")
        }

        TransitionReceiver.getPendingIntent(app).send(app, 0, fillIn)
        // Broadcast delivery happens on the main looper, so it must be idled before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        // assertValue passes only if exactly one value was emitted, equal to this single-event
        // list.
        transitions.assertValue(listOf(TransitionEvent(ActivityType.WALKING, Transition.ENTER)))
    }
}
