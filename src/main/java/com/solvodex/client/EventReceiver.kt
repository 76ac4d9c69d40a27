/*
 * Receives broadcasts for scheduled events and forwards each one to the app-wide event observable.
 */
package com.solvodex.client

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.solvodex.client.events.domain.ScheduledEvent
import com.solvodex.client.v2.di.AppComponent

class EventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents and other actions are ignored silently. A matching action without a
        // ScheduledEvent extra under EVENT_KEY throws IllegalArgumentException instead.
        if (intent != null && intent.action == ACTION) {
            val event =
                intent.getParcelableExtra<ScheduledEvent>(EVENT_KEY)
                    ?: throw java.lang.IllegalArgumentException("Intent should contain event.")
            AppComponent.factory
                .eventObservable.onEvent(event)
        }
    }

    companion object {
        const val ACTION = "com.solvodex.client.EVENT_RECEIVED"
        const val EVENT_KEY = "com.solvodex.client.EVENT"
    }
}
