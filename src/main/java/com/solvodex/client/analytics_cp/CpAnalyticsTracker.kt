/*
 * Tracker that persists only CpAnalyticsEvent instances and ignores other event types and user-id
 * changes. It stamps each event with the current and previous screen names from ScreenInfoHolder.
 * It then saves the event through CpAnalyticsRepository and logs either the stored id or the
 * error.
 */
package com.solvodex.client.analytics_cp

import com.solvodex.client.analytics.AnalyticsEvent
import com.solvodex.client.analytics.AnalyticsTracker
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent
import com.solvodex.client.analytics_cp.domain.repository.CpAnalyticsRepository
import com.solvodex.client.base.ScreenInfoHolder
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.logger.Logger

class CpAnalyticsTracker(
    private val holder: ScreenInfoHolder,
    private val repo: CpAnalyticsRepository
) : AnalyticsTracker {

    override fun track(event: AnalyticsEvent) {
        if (event is CpAnalyticsEvent) {
            // The screen fields are set on the event object at tracking time, so they reflect the
            // holder's state when track runs, not when the event was created.
            event.screen = holder.currentScreen
            event.prevScreen = holder.previousScreen
            saveEvent(event)
        }
    }

    /**
     * User ids are not recorded by this tracker.
     */
    override fun setUserId(id: String?) {
    }

    private fun saveEvent(event: CpAnalyticsEvent) {
        // Failures reach only the error callback, which logs them; nothing is reported back to the
        // caller of track.
        repo.saveEvent(event).subscribeSafe(
            { id: Long ->
                Logger.log(Logger.Priority.DEBUG, TAG, "event saved, id=$id")
            },
            { throwable ->
                Logger.log(
                    Logger.Priority.ERROR,
                    TAG,
                    throwable = throwable
                )
            }
        )
    }

    private companion object {
        const val TAG = "CpAnalytics"
    }
}
