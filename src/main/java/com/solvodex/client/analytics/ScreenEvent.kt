/*
 * Screen-view event; data-class equality compares only screenName, not params.
 */
package com.solvodex.client.analytics

data class ScreenEvent(
    val screenName: String
) : AnalyticsEvent()
