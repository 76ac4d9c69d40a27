/*
 * Watches navigation messages for moves to the in-app browser. On each one it updates the screen
 * history in ScreenInfoHolder and reports an external-link view through Analytics.
 */
package com.solvodex.client.analytics_cp

import com.solvodex.client.AppScreen
import com.solvodex.client.analytics.Analytics
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent
import com.solvodex.client.base.ScreenInfoHolder
import com.solvodex.client.navigation.base.NavigationMessageInterceptor
import com.solvodex.client.navigation.message.NavMessage

import me.dmdev.rxpm.navigation.NavigationMessage

class BrowserMessageInterceptor(
    private val infoHolder: ScreenInfoHolder,
    private val analytics: Analytics
) : NavigationMessageInterceptor {

    override fun intercept(message: NavigationMessage): Boolean {
        if (message is NavMessage.NavigateTo) {
            when (val screen = message.screen) {
                is AppScreen.Browser -> {
                    // Shift the history before overwriting it, so anything reading this holder
                    // sees Browser as current and the old screen as previous.
                    infoHolder.previousScreen = infoHolder.currentScreen
                    infoHolder.currentScreen = "Browser"
                    analytics.track(CpAnalyticsEvent.ExternalLinkViewed(screen.url))
                }
            }
        }
        // Returning false leaves the message unconsumed, so navigation proceeds normally.
        return false
    }
}
