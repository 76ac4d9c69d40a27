/*
 * Reports app foreground and background transitions through Analytics. onStart tracks a new
 * AppGoesToForeground event, and onStop tracks a new AppGoesToBackground event.
 */
package com.solvodex.client.analytics_cp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.solvodex.client.analytics.Analytics
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent

class CpAppLifecycleObserver(
    private val analytics: Analytics
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        analytics.track(CpAnalyticsEvent.AppGoesToForeground())
    }

    override fun onStop(owner: LifecycleOwner) {
        analytics.track(CpAnalyticsEvent.AppGoesToBackground())
    }
}
