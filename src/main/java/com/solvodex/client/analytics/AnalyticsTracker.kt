/*
 * Destination contract that Analytics forwards every user-id change and event to.
 */
package com.solvodex.client.analytics

interface AnalyticsTracker {

    fun setUserId(id: String?)

    fun track(event: AnalyticsEvent)
}
