package com.solvodex.client.permissions

import android.Manifest
import com.solvodex.backend.BackendServer
import com.solvodex.backend.long
import com.solvodex.backend.obj
import com.solvodex.backend.objs
import com.solvodex.backend.parseJson
import com.solvodex.client.AppHost
import com.solvodex.client.v2.di.AppComponent
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A change of location permission, seen on resume, goes to the backend with the next sync.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LocationStatusSyncTest {

    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun grantedAndRevokedLocationPermissionReachTheBackendWithTheNextSync() {
        AppComponent.factory.authStorage.apply {
            accessToken = "tess-traveller-token"
            userId = 101
            userEmail = "tess.traveller@example.com"
            emailVerified = true
            isRestrictedLogin = false
        }
        // location sharing switched on in the app earlier; the system permission is what changes
        AppComponent.factory.permissionsRepository.isLocationEnabled = true
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = AppHost.launch()
        assertTrue("no 'inUse' reached the backend", AppHost.idleUntil { tessLocationStatus() == IN_USE })

        app.grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        controller.pause().resume()
        assertTrue("no 'always' reached the backend", AppHost.idleUntil { tessLocationStatus() == ALWAYS })

        app.denyPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        controller.pause().resume()
        assertTrue("no 'denied' reached the backend", AppHost.idleUntil { tessLocationStatus() == DENIED })
    }

    // Tess's location_status as her tour's participants list shows it
    private fun tessLocationStatus(): Long? {
        val request = Request.Builder()
            .url("${server.baseUrl}solvodex/client/tour/301/updates/")
            .header("Authorization", "Token tess-traveller-token")
            .build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val tess = parseJson(body).obj()["users"].objs().map { it["user"].obj() }.single { it["id"].long() == 101L }
        return tess["location_status"].long()
    }

    private companion object {
        const val ALWAYS = 1L
        const val IN_USE = 2L
        const val DENIED = 3L
    }
}
