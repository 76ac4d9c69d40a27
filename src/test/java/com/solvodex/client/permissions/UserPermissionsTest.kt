package com.solvodex.client.permissions

import android.Manifest
import android.view.View
import android.widget.CompoundButton
import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import com.solvodex.client.R
import com.solvodex.client.ui.UiActions
import com.solvodex.client.v2.di.AppComponent
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

// The Permissions screen's switches are stored and the next sync reports them.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UserPermissionsTest {

    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun togglingNotificationsAndLocationIsStoredAndSentWithTheNextSync() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        AppComponent.factory.authStorage.apply {
            accessToken = "tess-traveller-token"
            userId = 101
            userEmail = "tess.traveller@example.com"
            emailVerified = true
            isRestrictedLogin = false
        }
        val activity = AppHost.launch().get()
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Profile") })
        UiActions.click(activity, "Profile")
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Permissions") })
        UiActions.click(activity, "Permissions")
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.notificationSwitchView)?.isShown == true })
        val notifications = activity.findViewById<CompoundButton>(R.id.notificationSwitchView)
        val location = activity.findViewById<CompoundButton>(R.id.locationSwitchView)
        assertTrue(notifications.isChecked)
        assertFalse(location.isChecked)

        activity.findViewById<View>(R.id.notificationSwitchContainerView).performClick()
        activity.findViewById<View>(R.id.locationSwitchContainerView).performClick()
        val repository = AppComponent.factory.permissionsRepository
        assertTrue(
            "notifications ${repository.isNotificationEnabled}, location ${repository.isLocationEnabled}: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { !repository.isNotificationEnabled && repository.isLocationEnabled }
        )
        assertFalse(notifications.isChecked)
        assertTrue(location.isChecked)

        assertTrue(
            "statuses on the backend: ${tessStatuses()}",
            AppHost.idleUntil(60_000) { tessStatuses() == (2 to false) }
        )
    }

    /** Tess's location and notification statuses as her guide sees them in the tour's participants. */
    private fun tessStatuses(): Pair<Any?, Any?> {
        val connection = URL("${server.baseUrl}solvodex/client/tour/301/updates/").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Token gina-guide-token")
        val users = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("users")
        val tess = (0 until users.length()).map { users.getJSONObject(it).getJSONObject("user") }.single { it.getLong("id") == 101L }
        return tess.opt("location_status") to tess.opt("notification_status")
    }
}
