package com.solvodex.client.analytics_cp.domain

import android.app.Application
import com.solvodex.backend.BackendServer
import com.solvodex.client.analytics.Analytics
import com.solvodex.client.analytics_cp.CpAnalyticsTracker
import com.solvodex.client.analytics_cp.data.db.CpAnalyticsDatabase
import com.solvodex.client.analytics_cp.data.network.CpAnalyticsService
import com.solvodex.client.analytics_cp.data.repository.CpAnalyticsRepositoryImpl
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent
import com.solvodex.client.base.AndroidResources
import com.solvodex.client.base.ContextProvider
import com.solvodex.client.base.ScreenInfoHolder
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.AppNetwork
import com.solvodex.client.v2.data.network.HttpClientFactoryImpl
import com.solvodex.client.v2.di.NetworkComponent
import com.solvodex.client.v2.di.SharedFactoryUrlBaseClosure2
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// Job 26: tracked events wait in CpAnalyticsDatabase and go to client/track/ in a batch every 30 s, then are deleted.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CpAnalyticsInteractorImplTest {

    private val server = BackendServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private val network = AppNetwork(server, app).apply { signIn("tess-traveller-token", 101) }
    private val clock = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }
    private val db = run {
        NetworkComponent.factory = NetworkComponent.Factory(MoshiConverterFactory.create(network.moshi), network.jsonConverter)
        CpAnalyticsDatabase.build(object : ContextProvider {
            override fun get() = app
        })
    }
    private val service = Retrofit.Builder().baseUrl(SharedFactoryUrlBaseClosure2(network.config)())
        .addConverterFactory(MoshiConverterFactory.create(network.moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .client(HttpClientFactoryImpl(network.config, network.authStorage, AndroidResources(app), Analytics(emptyList())).getAnalyticsHttpClient())
        .build()
        .create(CpAnalyticsService::class.java)
    private val repository = CpAnalyticsRepositoryImpl(db, service, network.authStorage)
    private val tracker = CpAnalyticsTracker(ScreenInfoHolder().apply { currentScreen = "Explore" }, repository)

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        db.close()
        server.stop()
    }

    private fun stored() = repository.getAnalyticsEvents(100).blockingGet()

    private fun trackTwoScreenEvents() {
        tracker.track(CpAnalyticsEvent.ScreenOpened())
        tracker.track(CpAnalyticsEvent.ScreenClosed())
        await { stored().size == 2 }
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    @Test
    fun storedEventsAreUploadedInOneBatchThenDeleted() {
        trackTwoScreenEvents()
        val upload = CpAnalyticsInteractorImpl(repository).schedule().subscribe()

        clock.advanceTimeBy(30, TimeUnit.SECONDS)
        await { stored().isEmpty() }
        upload.dispose()

        val events = server.trackedEvents()
        assertEquals(listOf(1L, 2L), events.map { (it["event"] as Number).toLong() }.sorted())
        assertEquals(listOf("Explore", "Explore"), events.map { it["screen"] })
        assertEquals(listOf(101L, 101L), events.map { (it["user"] as Number).toLong() })
    }

    @Test
    fun failedUploadKeepsTheEvents() {
        trackTwoScreenEvents()
        server.stop()
        val failed = CountDownLatch(1)
        val listener = object : Logger.Listener {
            override fun log(priority: Logger.Priority, tag: String?, message: String?, error: Throwable?, args: Map<String, String>?) {
                if (priority == Logger.Priority.ERROR && message == "sendEvents") failed.countDown()
            }
        }
        Logger.add(listener)
        val upload = CpAnalyticsInteractorImpl(repository).schedule().subscribe()

        clock.advanceTimeBy(30, TimeUnit.SECONDS)
        assertTrue(failed.await(10, TimeUnit.SECONDS))
        upload.dispose()
        Logger.remove(listener)

        assertEquals(2, stored().size)
    }
}
