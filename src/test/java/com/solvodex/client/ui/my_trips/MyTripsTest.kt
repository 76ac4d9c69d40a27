/*
 * Signs Tess in and waits for My trips to show three headings, each followed by a tour. It then
 * taps the active tour and expects the location-access rationale to appear while the list is still
 * shown.
 */
package com.solvodex.client.ui.my_trips

import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import com.solvodex.client.ui.UiActions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// My trips groups the user's tours; a tour that requires location sharing asks for location first.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MyTripsTest {

    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun toursAreGroupedAndALocationSharingTourRunsThePermissionFlowFirst() {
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
        // Filtering the visible texts down to these six keeps their screen order. This checks that
        // headings and tours come in exactly this sequence.
        assertEquals(groups, AppHost.visibleTexts(activity).filter { it in groups })

        UiActions.click(activity, "Lisbon & Sintra, group L1")
        assertTrue(
            "no location rationale: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Allow location access") }
        )
        // Upcoming is still shown, so My trips is still on screen and the tour has not opened
        // ahead of the permission flow.
        assertTrue("the tour opened before the flow", AppHost.visibleTexts(activity).contains("Upcoming"))
    }
}
