/*
 * Exercises the batched analytics upload built by the real App. A TestScheduler is installed as
 * the computation scheduler, so the 30 s interval started by analyticsInteractor.schedule()
 * advances only when clock is moved. The shared AppComponent.factory is given user 101 and the
 * screen "Explore", and these values appear in the uploaded events. Tracking and storage run off
 * the test thread, so await polls the repository in real time. The lifecycle test removes the
 * TestScheduler handler so the app's own upload runs on real time.
 */
package com.solvodex.client.analytics_cp.domain

import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.di.AppComponent
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// Tracked events wait in CpAnalyticsDatabase and go to client/track/ in a batch every 30 s, then are deleted.
// The real App builds the tracker, database and upload; only the lifecycle test starts an activity, so in the others
// nothing else tracks or uploads.
@RunWith(RobolectricTestRunner::class)
class CpAnalyticsInteractorImplTest {

    private val server = BackendServer(8089).start()
    /**
     * The handler is installed when the instance is built, before schedule() creates its timer.
     * tearDown's RxJavaPlugins.reset removes it again.
     */
    private val clock = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }
    private val factory = AppComponent.factory.apply {
        authStorage.accessToken = "tess-traveller-token"
        authStorage.userId = 101
        screenInfoHolder.currentScreen = "Explore"
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        server.stop()
    }

    /**
     * This reads at most 100 stored events.
     */
    private fun stored() = factory.analyticsRepository.getAnalyticsEvents(100).blockingGet()

    private fun trackTwoScreenEvents() {
        factory.analytics.track(CpAnalyticsEvent.ScreenOpened())
        factory.analytics.track(CpAnalyticsEvent.ScreenClosed())
        // Tracking is asynchronous, so this waits until both events are stored before an upload is
        // scheduled.
        await { stored().size == 2 }
    }

    private fun await(condition: () -> Boolean) {
        // The loop polls every 20 ms and fails the test after 10 s of real time.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    @Test
    fun storedEventsAreUploadedInOneBatchThenDeleted() {
        trackTwoScreenEvents()
        val upload = factory.analyticsInteractor.schedule().subscribe()

        // At 29 s no upload may happen. The 500 ms real sleep gives an early upload time to reach
        // the server before the check.
        clock.advanceTimeBy(29, TimeUnit.SECONDS)
        Thread.sleep(500)
        assertEquals(emptyList<Any>(), server.trackedEvents())
        // One more second reaches 30 s, so the upload fires. The events are deleted after it
        // succeeds, which is why the test waits for an empty store.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        await { stored().isEmpty() }
        upload.dispose()

        val events = server.trackedEvents()
        // The event codes are sorted because the order inside the batch is not checked.
        assertEquals(listOf(1L, 2L), events.map { (it["event"] as Number).toLong() }.sorted())
        assertEquals(listOf("Explore", "Explore"), events.map { it["screen"] })
        assertEquals(listOf(101L, 101L), events.map { (it["user"] as Number).toLong() })
    }

    @Test
    fun theAppGoingToTheForegroundAndTheBackgroundReachesTheBackend() {
        // Passing null restores the default computation scheduler, so the 30 s upload timer runs
        // in real time.
        RxJavaPlugins.setComputationSchedulerHandler(null) // the app's own upload, every 30 s
        val events = { server.trackedEvents().map { (it["event"] as Number).toLong() } }
        val controller = AppHost.launch()
        // 45 s leaves room for one full 30 s upload cycle. The code 13 should arrive after the
        // activity comes to the foreground.
        assertTrue("no foreground event: ${events()}", AppHost.idleUntil(45_000) { 13L in events() })
        controller.pause().stop()
        // Code 14 is expected once the activity is paused and stopped.
        assertTrue("no background event: ${events()}", AppHost.idleUntil(45_000) { 14L in events() })
    }

    @Test
    fun failedUploadKeepsTheEvents() {
        trackTwoScreenEvents()
        // The server is stopped before the timer fires, so the upload must fail.
        server.stop()
        val failed = CountDownLatch(1)
        val listener = object : Logger.Listener {
            override fun log(priority: Logger.Priority, tag: String?, message: String?, error: Throwable?, args: Map<String, String>?) {
                // Only the ERROR log with the message "sendEvents" releases the latch.
                if (priority == Logger.Priority.ERROR && message == "sendEvents") failed.countDown()
            }
        }
        Logger.add(listener)
        val upload = factory.analyticsInteractor.schedule().subscribe()

        clock.advanceTimeBy(30, TimeUnit.SECONDS)
        assertTrue(failed.await(10, TimeUnit.SECONDS))
        upload.dispose()
        Logger.remove(listener)

        // Both events must still be stored after the failed upload.
        assertEquals(2, stored().size)
    }
}
