/*
 * Hands a Branch payload naming an itinerary to the running app. It checks that the itinerary's
 * details open and that Back returns to the Explore tab's content.
 */
package com.solvodex.client.ui.app

import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A Branch link to an itinerary opens its details over the Explore tab.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class DeepLinkTest {

    /**
     * A fresh server is made for each test instance, and tearDown frees port 8089 for the next
     * one.
     */
    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun itineraryLinkOpensItOnTheExploreTab() {
        val activity = AppHost.launch().get()
        // The link is opened only once Explore has loaded, so the details open over it.
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Algarve Coast & Caves") })

        AppHost.openBranchLink(activity, JSONObject().put("type", "itinerary_link").put("itinerary_id", 3))
        assertTrue(
            "no itinerary details: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(listOf("Benagil", "Free day")) }
        )

        // Back must leave the details and show Explore's own sections again.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(
            "not back on Explore: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(listOf("What kind of trip?", "Recently viewed")) }
        )
    }
}
