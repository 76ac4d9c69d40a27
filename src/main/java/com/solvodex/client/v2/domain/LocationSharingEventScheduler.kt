/*
 * Sets exact wake-up alarms that broadcast location-sharing events to EventReceiver, and saves
 * each scheduled event in the repository. clear uses those saved request codes to rebuild matching
 * PendingIntents, cancels each alarm, then empties the repository.
 */
package com.solvodex.client.v2.domain

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.solvodex.client.EventReceiver
import com.solvodex.client.events.domain.EventRepository
import com.solvodex.client.events.domain.EventScheduler
import com.solvodex.client.events.domain.ScheduledEvent
import com.solvodex.client.logger.Logger

class LocationSharingEventScheduler(
    private val context: Context,
    private val eventRepository: EventRepository
) : EventScheduler {

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    override fun schedule(event: ScheduledEvent) {
        // Any other ScheduledEvent type is skipped and nothing is saved for it.
        if (event is LocationSharingScheduledEvent) {
            Logger.log(Logger.Priority.INFO, TAG, "schedule: $event")
            // RTC_WAKEUP takes wall-clock millis and wakes the device. An alarm with an equal
            // PendingIntent is replaced, so rescheduling the same tour and type overwrites the
            // earlier alarm, and FLAG_UPDATE_CURRENT refreshes the event extra.
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                event.time.millis,
                PendingIntent.getBroadcast(
                    context,
                    event.requestCode,
                    Intent(context, EventReceiver::class.java).apply {
                        action = "com.solvodex.client.EVENT_RECEIVED"
                        putExtra("com.solvodex.client.EVENT", event)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            )
            // The event is saved after the alarm is set, so clear can later find its request code.
            eventRepository.save(event)
        }
    }

    override fun clear() {
        Logger.log(Logger.Priority.INFO, TAG, "clear")

        eventRepository.getEvents().forEach { event ->
            try {
                Logger.log(Logger.Priority.INFO, TAG, "cancel event: $event")
                // The intent carries no extras, but intent matching ignores extras, so the same
                // component, action and request code are enough to match the alarm.
                alarmManager.cancel(
                    PendingIntent.getBroadcast(
                        context,
                        event.requestCode,
                        Intent(context, EventReceiver::class.java).apply {
                            action = "com.solvodex.client.EVENT_RECEIVED"
                        },
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            } catch (e: Exception) {
                Logger.log(Logger.Priority.WARN, TAG, "cancel event error", e)
            }
        }

        // The repository is emptied even when some cancels threw.
        eventRepository.clear()
    }

    private companion object {
        const val TAG = "LocationSharingEventScheduler"
    }
}
