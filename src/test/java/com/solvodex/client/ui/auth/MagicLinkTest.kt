package com.solvodex.client.ui.auth

import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 3: the magic link from the e-mail logs the traveller in and brings her tours.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MagicLinkTest {

    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun magicCodeLogsInAndSyncsTheirTours() {
        val activity = AppHost.launch().get()
        AppHost.signIn(activity, server, "tess.traveller@example.com")
        assertTrue(
            "no trips: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).any { it.contains("Lisbon") } }
        )
    }
}
