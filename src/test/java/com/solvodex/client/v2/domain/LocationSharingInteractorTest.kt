package com.solvodex.client.v2.domain

import android.app.AlarmManager
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.Geofence
import com.solvodex.backend.BackendServer
import com.solvodex.client.gms.geofence.GeofenceClient
import com.solvodex.client.gms.geofence.GeofenceReceiver
import com.solvodex.client.logger.Logger
import com.solvodex.client.service.LocationTrackingService
import com.solvodex.client.v2.di.AppComponent
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.joda.time.DateTimeUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// In a tour's tracking window LocationTrackingService runs until the window's STOP alarm; a position from Play
// services goes to report-location and into LocationDatabase.
@RunWith(RobolectricTestRunner::class)
class LocationSharingInteractorTest {

    private val server = BackendServer(8089).start()
    private val app = RuntimeEnvironment.getApplication()
    private val factory = AppComponent.factory

    @Before
    fun signInTravellerWithLocationRequired() {
        factory.authStorage.accessToken = "tess-traveller-token"
        factory.authStorage.userId = 101
        factory.authStorage.isRestrictedLogin = false
        factory.authStorage.isLocationRequired = true
        factory.permissionsStorage.locationEnabled = true
    }

    @After
    fun tearDown() {
        DateTimeUtils.setCurrentMillisSystem()
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return true
    }

    @Test
    fun trackingWindowStartsServiceUntilItsStopAlarm() {
        factory.syncRepository.syncData().blockingAwait()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val windowEnd = factory.dataRepository.getToursToMonitorLocation().blockingGet().single().positionTrackEndDatetime!!
        // upcoming tours get their own START and STOP alarms beside it
        assertTrue(idleUntil { alarms.scheduledAlarms.any { it.triggerAtTime == windowEnd.millis } })

        val stop = alarms.scheduledAlarms.single { it.triggerAtTime == windowEnd.millis }
        assertEquals(AlarmManager.RTC_WAKEUP, stop.type)
        assertEquals(windowEnd.millis, stop.triggerAtTime)
        var started: Intent? = null
        assertTrue(idleUntil { started = shadowOf(app).nextStartedService; started != null })
        assertEquals(LocationTrackingService::class.java.name, started!!.component?.className)

        DateTimeUtils.setCurrentMillisFixed(windowEnd.millis + 1_000)
        stop.operation!!.send()
        var stopped: Intent? = null
        assertTrue(idleUntil { stopped = shadowOf(app).nextStoppedService; stopped != null })
        assertEquals(LocationTrackingService::class.java.name, stopped!!.component?.className)
    }

    @Test
    fun geofenceExitIsReportedAndStored() {
        factory.syncRepository.syncData().blockingAwait()
        repeat(10) { i ->
            factory.locationRepository.save(Location("fused").apply { latitude = 38.7223; longitude = -9.1393; time = i * 60_000L }).blockingAwait()
        }
        val observing = CountDownLatch(1)
        val listener = object : Logger.Listener {
            override fun log(priority: Logger.Priority, tag: String?, message: String?, error: Throwable?, args: Map<String, String>?) {
                if (message == "geofence observing started") observing.countDown()
            }
        }
        Logger.add(listener)
        // Play services registers no geofence under Robolectric; its events still arrive through GeofenceReceiver.
        val geofences = object : GeofenceClient {
            override fun observeGeofenceEvent() = factory.geofenceObservable.observeGeofenceEvent()
            override fun addCircularGeofence(id: String, lat: Double, lng: Double, radiusMeters: Float) = Completable.complete()
            override fun removeGeofence(id: String) = Completable.complete()
        }
        LocationSharingInteractor(
            CompositeDisposable(), factory.eventObservable, factory.locationSharingEventScheduler, factory.dataRepository,
            factory.authRepository, factory.permissionsRepository, factory.locationProvider, factory.locationService,
            factory.locationRepository, geofences
        ).initialize()
        assertTrue(observing.await(10, TimeUnit.SECONDS))
        Logger.remove(listener)

        val geofence = Geofence.Builder().setRequestId("significant").setCircularRegion(38.7223, -9.1393, 200f)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT).setExpirationDuration(Geofence.NEVER_EXPIRE).build()
        val geofenceBytes = Parcel.obtain().run { (geofence as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
        val exit = Location("fused").apply { latitude = 38.7436; longitude = -9.1602; time = 11 * 60_000L }
        GeofenceReceiver.getPendingIntent(app).send(app, 0, Intent()
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_EXIT)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(geofenceBytes))
            .putExtra("com.google.android.location.intent.extra.triggering_location", exit))

        assertTrue(idleUntil { factory.locationRepository.getLocations().blockingGet().any { it.latitude == 38.7436 } })
        val updates = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "solvodex/client/tour/301/updates/")
            .header("Authorization", "Token tess-traveller-token").build()).execute().body!!.string()
        val tess = JSONObject(updates).getJSONArray("users").let { users ->
            (0 until users.length()).map { users.getJSONObject(it).getJSONObject("user") }.single { it.getLong("id") == 101L }
        }
        assertEquals(38.7436, tess.getJSONObject("latest_position").getDouble("latitude"), 1e-9)
    }
}
