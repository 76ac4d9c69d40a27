package com.solvodex.client

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.solvodex.backend.BackendServer
import com.solvodex.client.v2.di.AppComponent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Jobs 10 and 11 from the app's start (pending: needs the app start in the build; last run stopped at
// DataRepositoryImpl.observeTripsModel's "Image settings not found" after the first sync): a signed-in traveller, the real App and AppActivity, the backend on 8089.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyTripsTest {

    private val server = BackendServer(8089).start()

    @Before
    fun signInTess() {
        AppComponent.factory.authStorage.apply {
            accessToken = "tess-traveller-token"
            userId = 101
            userEmail = "tess.traveller@example.com"
            emailVerified = true
            isRestrictedLogin = false
        }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun myTripsGroupsToursAndFindTripJoinsOneByBookingReference() {
        val activity = openMyTrips()
        assertShows(activity, "Active", LISBON, "Not seeing your trip?")

        click(activity, "Find my trip")
        search(activity, "SLV-2001")
        assertShows(activity, PORTO)
        activity.findViewById<View>(R.id.rightView).performClick()

        assertShows(activity, "Active", LISBON, "Upcoming", PORTO)
    }

    @Test
    fun unknownAndUsedReferencesAreExplained() {
        val activity = openMyTrips()
        click(activity, "Find my trip")
        search(activity, "SLV-9999")
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).any { it.contains("found", ignoreCase = true) } })
    }

    private fun openMyTrips(): Activity {
        val activity = AppHost.launch().get()
        // the user's scope (settings, tours) arrives with the first sync after the start
        assertTrue(AppHost.idleUntil(60_000) { AppComponent.factory.dataRepository.getActiveTours().blockingGet().isNotEmpty() })
        assertShows(activity, "My trips")
        click(activity, "My trips")
        return activity
    }

    private fun search(activity: Activity, query: String) {
        assertTrue(AppHost.idleUntil { activity.findViewById<TextInputLayout>(R.id.inputLayoutView)?.isShown == true })
        activity.findViewById<TextInputLayout>(R.id.inputLayoutView).editText!!.setText(query)
        activity.findViewById<View>(R.id.rightView).performClick()
    }

    private fun assertShows(activity: Activity, vararg texts: String) {
        assertTrue(
            "expected ${texts.toList()} in ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(texts.toList()) }
        )
    }

    private fun click(activity: Activity, text: String) {
        assertShows(activity, text)
        val view = find(activity.window.decorView, text)!!
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private companion object {
        const val LISBON = "Lisbon & Sintra, group L1"
        const val PORTO = "Porto & Douro, autumn group"
    }
}
