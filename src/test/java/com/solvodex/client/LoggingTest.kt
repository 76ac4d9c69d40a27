package com.solvodex.client

import com.solvodex.backend.BackendServer
import com.solvodex.client.logger.Logger
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

// From the app's start, a Logger error goes to Timber and, as a Sentry event, to the Sentry stand-in on 8089.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LoggingTest {

    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun loggedErrorIsTimberedAndSentToSentry() {
        val app = AppHost.launch()
        val message = "Sync failed for tour 301"
        Logger.log(Logger.Priority.ERROR, "LoggingTest", message)

        // Timber writes through android.util.Log, which ShadowLog records by tag.
        assertTrue(ShadowLog.getLogsForTag("LoggingTest").any { it.msg == message })
        // The Sentry event carries the text under message.formatted; the send is asynchronous, so
        // it is awaited.
        assertTrue(AppHost.idleUntil { server.sentryEvents().any { (it["message"] as? Map<*, *>)?.get("formatted") == message } })

        // a runtime exception without a cause, as a crash is, is critical and sent too
        val crash = "Tour 301 has no days"
        Logger.log(Logger.Priority.ERROR, "LoggingTest", crash, IllegalStateException(crash))
        assertTrue(AppHost.idleUntil { server.sentryEvents().any { (it["message"] as? Map<*, *>)?.get("formatted") == crash } })
        // The activity is wound down before tearDown stops the server.
        app.pause().stop().destroy()
    }
}
