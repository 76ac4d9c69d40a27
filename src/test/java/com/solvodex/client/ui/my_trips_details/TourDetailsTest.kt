/*
 * Opens a signed-in user's tour and checks the day tabs, an activity's details and a guide's
 * location statuses. openTour grants location and notification permissions first, so no permission
 * flow comes before the tour, and returns once the details fragment is visible and settled.
 * attachMap swaps in a MapRecorder and binds the screen's map states to it. Every marker set, KML
 * layer list and camera move is then kept in order, and the tests read the latest one. Fragments
 * are found by type among visible ones, and adapter items are read straight from them.
 */
package com.solvodex.client.ui.my_trips_details

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import com.solvodex.client.R
import com.solvodex.client.markers.Coordinates
import com.solvodex.client.markers.MapAdapter
import com.solvodex.client.markers.Marker
import com.solvodex.client.markers.Markers
import com.solvodex.client.ui.UiActions
import com.solvodex.client.ui.app.AppActivity
import com.solvodex.client.ui.common.items.LocationStatusItem
import com.solvodex.client.ui.common.items.MyTripAlternativesItem
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreen
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenPm
import com.solvodex.client.ui.my_trips_details.location_statuses.LocationStatusesScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

// A tour on the trip, one of its activities, and the guide's view of participants' positions.
// Google Maps does not draw here: the map's part is what the screen hands to its MapAdapter.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TourDetailsTest {

    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun travellerSeesTheDaysSlotsAndActivitiesOnTheMapAndChoosesAnAlternative() {
        val activity = openTour("tess.traveller@example.com")
        // tour 301 started yesterday: it opens on its second day
        assertTrue(AppHost.visibleTexts(activity).containsAll(listOf("Alfama", "10:00 AM, Morning", "Alfama walking tour", "8:00 PM, Evening", "Hotel Miradouro")))
        // There is one tab per tour day: three here.
        assertEquals(3, dayTabs(activity).tabCount)

        // The recorder is attached before the tab change, so it sees the markers and layers the
        // first day brings.
        val map = attachMap(activity)
        clickTab(activity, 0)
        assertTrue(
            "no first day: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(listOf("Belém", "Riverside monuments", "9:30 AM, Morning", "Belém Tower")) }
        )
        assertTrue(
            "markers: ${map.markers.lastOrNull()}",
            AppHost.idleUntil {
                // Only the latest setMarkers call counts, and within it only the activity markers,
                // in order. Markers for people are ignored.
                map.markers.lastOrNull()?.markers.orEmpty().filter { it.type == Marker.Type.ACTIVITY }.map { it.text } ==
                    listOf("Belém Tower", "Pastéis de Belém")
            }
        )
        // It is enough that any file in the latest KML layer list mentions Belém Tower.
        assertTrue(AppHost.idleUntil { map.kml.lastOrNull()?.map { it.readText() }?.any { "Belém Tower" in it } == true })

        // swiping the slot's cards to the other activity chooses it
        val cards = UiActions.find(activity.window.decorView, "Belém Tower")!!.let(::parentPager)
        cards.smoothScrollToPosition(1)
        // selectedPosition 1 is the second card, the one scrolled to.
        assertTrue(
            "the alternative was not selected",
            AppHost.idleUntil { alternatives(activity).single().selectedPosition == 1 }
        )
    }

    @Test
    fun activityShowsHoursPriceAndRatingsAndDirectionsOpensTheMap() {
        val activity = openTour("tess.traveller@example.com")
        clickTab(activity, 0)
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Belém Tower") })

        UiActions.click(activity, "Belém Tower")
        // The value settle returns is used as the visible texts of the details screen.
        val texts = AppHost.settle(activity)
        assertTrue(
            "no details: $texts",
            texts.containsAll(listOf("Sixteenth-century fortress on the Tagus.", "Hours", "Tuesday: 9:30 AM – 11:00 AM", "10 €", "per person", "5000 reviews", "Directions"))
        )

        UiActions.click(activity, "Directions")
        // Robolectric records started intents instead of starting them. The Directions tap must
        // have started a view intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent?.action)
        // Only the geo: prefix with its coordinates and the start of the query are checked; the
        // rest of the query may vary.
        assertTrue("${intent?.data}", intent!!.data.toString().startsWith("geo:38.6916,-9.216?q="))
    }

    @Test
    fun guideSeesParticipantsPositionsByTheAgeOfTheirLastReportAndFocusesOne() {
        val activity = openTour("gina.guide@example.com")
        UiActions.click(activity, "LOCATIONS")
        assertTrue(
            "no statuses: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { statuses(activity).keys.containsAll(listOf("Tess Traveller", "Tom Tourist")) }
        )
        // statuses keys rows by their text, so a row for the guide would show up as a key.
        assertFalse("the guide lists herself", "Gina Guide" in statuses(activity))
        // Tom allows location while in use and reported 30 min ago; Tess has reported nothing
        assertEquals(R.color.warning, statuses(activity).getValue("Tom Tourist").statusTintColor)
        // A non-null parcel marks a reported position: Tom has one, while Tess has none yet.
        assertNotNull(statuses(activity).getValue("Tom Tourist").parcel)
        assertNull(statuses(activity).getValue("Tess Traveller").parcel)

        // Tess's phone reports her location; the next update shows it
        report("tess-traveller-token", 38.7075, -9.1365)
        // The longer wait gives the screen's later updates time to pick up the report.
        assertTrue(
            "Tess's report did not arrive: ${statuses(activity)}",
            AppHost.idleUntil(40_000) { statuses(activity)["Tess Traveller"]?.parcel != null }
        )
        // After her fresh report with location always allowed, Tess's tint is green.
        assertEquals(R.color.green, statuses(activity).getValue("Tess Traveller").statusTintColor)

        clickRow(activity, "Tess Traveller")
        assertTrue(AppHost.idleUntil { fragment<TourDetailsScreen>(activity) != null })
        // The recorder is attached only now, because attachMap needs the visible
        // TourDetailsScreen.
        val map = attachMap(activity)
        // Waits for a marker set in which some marker shows its info window, which is the focused
        // participant.
        assertTrue(AppHost.idleUntil { map.markers.lastOrNull()?.markers?.any { it.showInfo } == true })
        // Every marker that is not an activity is a person here, keyed by its text.
        val people = map.markers.last().markers.filter { it.type != Marker.Type.ACTIVITY }.associateBy { it.text }
        val tess = people.getValue("Tess Traveller")
        assertEquals(Marker.Type.USER, tess.type)
        assertEquals("Active now", (tess.info as Marker.Info.Complex).status)
        assertTrue(tess.showInfo)
        val tom = people.getValue("Tom Tourist")
        assertEquals(Marker.Type.USER_NOT_ACTIVE, tom.type)
        // The status itself is the failure message, so a mismatch shows what was rendered.
        assertTrue((tom.info as Marker.Info.Complex).status, (tom.info as Marker.Info.Complex).status.endsWith("30m ago"))
        // The last camera move must frame only Tess's reported point, with a zoom of 18.
        assertEquals(listOf(Coordinates(38.7075, -9.1365)) to Markers.Animation.Zoom(18f), map.cameras.last())
    }

    private fun openTour(email: String): AppActivity {
        // Permissions are granted up front, so tapping the tour opens it at once instead of the
        // location flow that MyTripsTest expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
        val activity = AppHost.launch().get()
        AppHost.signIn(activity, server, email)
        // This uses check, not an assert: a failure throws with the visible texts as its message.
        check(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Lisbon & Sintra, group L1") }) { AppHost.visibleTexts(activity) }
        UiActions.click(activity, "Lisbon & Sintra, group L1")
        check(AppHost.idleUntil { fragment<TourDetailsScreen>(activity) != null }) { "no tour: ${AppHost.visibleTexts(activity)}" }
        AppHost.settle(activity)
        return activity
    }

    private fun dayTabs(activity: Activity): com.google.android.material.tabs.TabLayout =
        activity.findViewById(R.id.tabsView)

    private fun clickTab(activity: Activity, index: Int) {
        // getTabAt returns null past the last tab, so an out-of-range index fails here.
        dayTabs(activity).getTabAt(index)!!.view.performClick()
    }

    private fun parentPager(view: View): RecyclerView {
        var parent = view.parent
        while (parent !is RecyclerView) parent = parent.parent
        return parent
    }

    /**
     * Reads the MyTripAlternativesItem entries from the visible details screen's adapter. The
     * first test expects exactly one.
     */
    private fun alternatives(activity: FragmentActivity): List<MyTripAlternativesItem> =
        fragment<TourDetailsScreen>(activity)!!.adapter.items.filterIsInstance<MyTripAlternativesItem>()

    /**
     * The map is empty until the statuses screen is visible. Rows are keyed by their text, so a
     * later row with the same text replaces an earlier one.
     */
    private fun statuses(activity: FragmentActivity): Map<String, LocationStatusItem> =
        fragment<LocationStatusesScreen>(activity)?.adapter?.items.orEmpty()
            .filterIsInstance<LocationStatusItem>().associateBy { it.text }

    private fun clickRow(activity: Activity, text: String) {
        var row = UiActions.find(activity.window.decorView, text)!!
        // Climbs to the list's direct child, which is the whole row, before looking up its end
        // container.
        while ((row.parent as View) !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.endContainer).performClick()
    }

    private fun report(token: String, lat: Double, lng: Double) {
        // The report goes straight to the backend with the traveller's token, as her phone would
        // send it, not through the app under test.
        val connection = URL("${server.baseUrl}solvodex/client/auth/report-location/").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Token $token")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"lat": $lat, "lng": $lng}""".toByteArray()) }
        check(connection.responseCode == 200) { "report: ${connection.responseCode}" }
        // and, with its next sync, that location is always allowed
        val sync = URL("${server.baseUrl}solvodex/client/sync/?after=0&limit=1&location_status=always").openConnection() as HttpURLConnection
        sync.setRequestProperty("Authorization", "Token $token")
        check(sync.responseCode == 200) { "sync: ${sync.responseCode}" }
    }

    private inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T? =
        find(activity.supportFragmentManager, T::class.java)

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            // Only visible fragments count, so hidden instances of the same type are passed over.
            // Each fragment is tested before its children.
            if (type.isInstance(f) && f.isVisible) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** Plays the map: takes the screen's MapAdapter calls, as the map's ready callback would bind them. */
    private fun attachMap(activity: FragmentActivity): MapRecorder {
        val screen = fragment<TourDetailsScreen>(activity)!!
        val recorder = MapRecorder()
        screen.mapAdapter = recorder
        // The method is looked up by name and parameter type and made accessible. Renaming it or
        // changing its parameter type therefore fails here at run time, not at compile time.
        TourDetailsScreen::class.java.getDeclaredMethod("onBindMapStates", TourDetailsScreenPm::class.java)
            .apply { isAccessible = true }
            .invoke(screen, screen.presentationModel)
        return recorder
    }

    /**
     * Keeps each call's arguments in a list, in call order. The tests read the last entry as the
     * current state.
     */
    private class MapRecorder : MapAdapter {
        val markers = mutableListOf<Markers>()
        val kml = mutableListOf<List<File>>()
        val cameras = mutableListOf<Pair<List<Coordinates>?, Markers.Animation?>>()

        override fun setMarkers(markers: Markers) {
            this.markers += markers
        }

        override fun setKmlLayers(files: List<File>) {
            kml += files
        }

        override fun animateCamera(bounds: List<Coordinates>?, animate: Boolean, animation: Markers.Animation?, onComplete: () -> Unit) {
            cameras += bounds to animation
            // Completes at once, so code waiting on the camera carries on. The animate flag is not
            // kept.
            onComplete()
        }

        /**
         * The remaining calls are accepted and ignored.
         */
        override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = Unit
        override fun animateLastBounds() = Unit
        override fun onUnBind() = Unit
        override fun showLocation(show: Boolean) = Unit
    }
}
