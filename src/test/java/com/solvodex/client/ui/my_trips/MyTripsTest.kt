package com.solvodex.client.ui.my_trips

import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 10: My trips groups the user's tours as active, upcoming and past.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MyTripsTest {

    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun toursAreGroupedActiveUpcomingPast() {
        val activity = AppHost.launch().get()
        AppHost.signIn(activity, server, "tess.traveller@example.com")
        val groups = listOf(
            "Active", "Lisbon & Sintra, group L1",
            "Upcoming", "Porto & Douro, spring group",
            "Past", "Lisbon & Sintra, spring group",
        )
        assertTrue(
            "no grouped trips: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(groups) }
        )
        assertEquals(groups, AppHost.visibleTexts(activity).filter { it in groups })
    }
}
