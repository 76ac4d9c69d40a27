/*
 * Fans out user-id changes and events to every tracker in list order.
 */
package com.solvodex.client.analytics

class Analytics(
    var trackers: List<AnalyticsTracker>
) {

    fun setUserId(id: String?) = trackers.forEach { it.setUserId(id) }

    fun track(event: AnalyticsEvent) = trackers.forEach { it.track(event) }
}
