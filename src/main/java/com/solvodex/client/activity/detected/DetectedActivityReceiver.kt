/*
 * Receives activity-recognition broadcasts, converts the probable activities to domain models, and
 * hands them to the shared detectedActivityObservable from AppComponent.factory. getPendingIntent
 * builds the intent that GoogleActivityRecognitionClient registers.
 */
package com.solvodex.client.activity.detected

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.solvodex.client.activity.toDomain
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.di.AppComponent
import com.google.android.gms.location.ActivityRecognitionResult

/*** [DetectedActivityReceiver] sends detected activities by using [AppComponent].
 */
class DetectedActivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        if (ActivityRecognitionResult.hasResult(intent)) {
            Logger.log(Logger.Priority.INFO, TAG, "intent should have result")
            // A null result or a null list becomes an empty list, which is still delivered to
            // subscribers.
            val activities = ActivityRecognitionResult.extractResult(intent)
                ?.probableActivities
                ?.map { it.toDomain() }
                .orEmpty()
            AppComponent.factory.detectedActivityObservable.onActivitiesDetected(activities)
        } else {
            Logger.log(Logger.Priority.INFO, TAG, "intent does not have result")
        }
    }

    companion object {
        private const val TAG = "DetectedActivityReceiver"
        /**
         * A fixed request code and an explicit component make every call match the same
         * PendingIntent, so the one removed equals the one registered.
         */
        private const val REQUEST_CODE = 0
        /**
         * FLAG_MUTABLE lets the sender add the result extras read in onReceive, and
         * FLAG_UPDATE_CURRENT reuses an existing match.
         */
        fun getPendingIntent(context: Context): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                REQUEST_CODE,
                Intent(context, DetectedActivityReceiver::class.java),
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
    }

}
