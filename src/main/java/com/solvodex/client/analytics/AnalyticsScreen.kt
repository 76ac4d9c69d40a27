/*
 * Contract for screens that expose the event describing themselves for tracking.
 */
package com.solvodex.client.analytics

interface AnalyticsScreen {

    val screenEvent: ScreenEvent
}
