/*
 * Starts UXCam when constructed and forwards user ids and screen events to it. Automatic screen
 * naming is turned off, so only the names of tracked ScreenEvents are tagged and every other event
 * type is dropped.
 */
package com.solvodex.client

import android.os.Handler
import android.os.Looper

import com.solvodex.client.analytics.AnalyticsEvent
import com.solvodex.client.analytics.AnalyticsTracker
import com.solvodex.client.analytics.ScreenEvent
import com.uxcam.UXCam

/**
 * Analytics tracker that sends screen names and the user identity to UXCam
 */
class UxCamAnalyticsTracker : AnalyticsTracker {

    /**
     * Every UXCam call from track and setUserId is posted to the main looper, so callers on other
     * threads never invoke UXCam directly.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    init {
        UXCam.startWithKey("UXCAM_APP_KEY")
        UXCam.setAutomaticScreenNameTagging(false)
    }

    override fun setUserId(id: String?) {
        handler.post { UXCam.setUserIdentity(id) }
    }

    override fun track(event: AnalyticsEvent) {
        if (event is ScreenEvent) {
            handler.post { UXCam.tagScreenName(event.screenName) }
        }
    }
}
