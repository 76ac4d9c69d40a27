package com.solvodex.client.activity.transition

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.solvodex.client.activity.toDomain
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.di.AppComponent
import com.google.android.gms.location.ActivityTransitionResult

class TransitionReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "TransitionReceiver"
        private const val REQUEST_CODE = 307183920
        private const val ACTION = "com.solvodex.client.activity.ACTION_TRANSITION"

        /**
         * A fixed request code and action make repeated calls match one PendingIntent;
         * FLAG_MUTABLE lets the sender add the result extras.
         */
        fun getPendingIntent(context: Context): PendingIntent =
            Intent(context, TransitionReceiver::class.java).apply {
                action = ACTION
            }.let {
                PendingIntent.getBroadcast(
                    context,
                    REQUEST_CODE,
                    it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            }

    }

    override fun onReceive(context: Context?, intent: Intent) {
        if (ActivityTransitionResult.hasResult(intent)) {
            Logger.log(Logger.Priority.INFO, TAG, "intent should have result")
            // A missing result or event list becomes an empty list, which is still toasted and
            // pushed to subscribers.
            val result =
                ActivityTransitionResult.extractResult(intent)?.transitionEvents?.map { it.toDomain() }
                    ?: emptyList()
            AppComponent.factory.activityTransitionsObservable.also {
                Toast.makeText(context, result.toString(), Toast.LENGTH_LONG).show()
            }.onTransitions(result)
        } else {
            Logger.log(
                Logger.Priority.INFO,
                TAG,
                "intent does not have result"
            )
        }
    }
}
