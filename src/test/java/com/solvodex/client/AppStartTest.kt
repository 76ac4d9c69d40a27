/*
 * Starts the real app under Robolectric against a local BackendServer on port 8089 and checks the
 * cold start end to end. AppHost launches AppActivity, the test polls until Explore shows its
 * texts, and then it reads the session state held in AppComponent.factory. The first test launches
 * twice; the second launch passes only if the token saved by the first launch is reused, because
 * the server is stopped before it. The retry test starts with no backend, then starts a new server
 * on the same port before tapping retry. tearDown stops whichever server the field holds at the
 * end.
 */
package com.solvodex.client

import android.view.View
import com.solvodex.backend.BackendServer
import com.solvodex.client.ui.home.HomeFlow
import com.solvodex.client.v2.data.models.dto.SyncData
import com.solvodex.client.v2.di.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The real App and AppActivity against the replacement backend on the port App's settings name.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {

    /**
     * This is a var so the retry test can replace it with a newly started server, and tearDown
     * then stops that one.
     */
    private var server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun freshInstallGetsSessionImportsSnapshotSyncsAndShowsExploreThenRestartsWithTheSavedToken() {
        // only a sync after the bundled snapshot can bring this name
        server.changeCatalogue(SyncData.ITINERARY, 2, mapOf("name" to "Porto by Night"))
        // A null token before launch shows that the token checked later was obtained during this
        // launch.
        assertEquals(null, AppComponent.factory.authStorage.accessToken)

        // The controller is kept so the first activity can be destroyed before the second launch.
        val first = AppHost.launch()
        assertTrue(
            "Explore did not show the catalogue: ${AppHost.visibleTexts(first.get())}",
            AppHost.idleUntil { AppHost.visibleTexts(first.get()).containsAll(EXPLORE + "Porto by Night") }
        )
        val token = AppComponent.factory.authStorage.accessToken
        assertNotNull("no anonymous session", token)
        // The first value of the cold-start progress stream must read false once the catalogue is
        // on screen.
        assertEquals(false, AppComponent.factory.coldStartRepository.observeColdStartProgress().blockingFirst().value)
        assertTrue(first.get().supportFragmentManager.findFragmentById(R.id.containerView) is HomeFlow)
        // The first activity goes through pause, stop and destroy before the next launch, as a
        // restart would.
        first.pause().stop().destroy()

        // the saved token is the session: the backend is not asked again (it is even down)
        server.stop()
        val second = AppHost.launch()
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(second.get()).containsAll(EXPLORE) })
        // The unchanged token shows the stored session was reused; with the server down, no new
        // one could have been issued.
        assertEquals(token, AppComponent.factory.authStorage.accessToken)
        assertFalse(second.get().findViewById<View>(R.id.errorView).isShown)
    }

    @Test
    fun backendDownShowsErrorViewAndRetrySucceedsOnceItIsUp() {
        server.stop()
        // No server is listening, so the start fails and the error view is expected.
        val activity = AppHost.launch().get()
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.errorView).isShown })
        assertTrue(activity.findViewById<View>(R.id.errorRetryView).isShown)

        // The new server is stored in the field so that tearDown stops it.
        server = BackendServer(8089).start()
        activity.findViewById<View>(R.id.errorRetryView).performClick()
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(EXPLORE) })
        assertFalse(activity.findViewById<View>(R.id.errorView).isShown)
        // A token exists only if the retry reached the new server.
        assertNotNull(AppComponent.factory.authStorage.accessToken)
    }

    private companion object {
        val EXPLORE = listOf("Explore", "Lisbon & Sintra Discovery")
    }
}
