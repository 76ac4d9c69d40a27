/*
 * Analytics tracker that only writes each event and user id to the logger at DEBUG priority under
 * the Analytics tag.
 */
package com.solvodex.client

import com.solvodex.client.analytics.AnalyticsEvent
import com.solvodex.client.analytics.AnalyticsTracker
import com.solvodex.client.logger.Logger

class LoggerAnalyticsTracker : AnalyticsTracker {
    override fun track(event: AnalyticsEvent) {
        Logger.log(Logger.Priority.DEBUG, "Analytics", event.toString())
    }

    override fun setUserId(id: String?) {
        Logger.log(Logger.Priority.DEBUG, "Analytics", "setUserId: $id")
    }
}
