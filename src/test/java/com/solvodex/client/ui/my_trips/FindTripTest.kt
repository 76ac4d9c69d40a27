/*
 * Walks the Find my trip screen as a signed-in traveller against a local backend. It tries a
 * reference the server does not know, then one already used, then a last name that matches two
 * bookings of one tour; it picks the first and saves it. After saving, it checks that My trips
 * lists the tour, that later updates fill in its end date, and that the tour opens on a day. Views
 * are looked up by id among shown views only, because several screens with the same ids can be in
 * the hierarchy at once.
 */
package com.solvodex.client.ui.my_trips

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout
import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import com.solvodex.client.R
import com.solvodex.client.ui.UiActions
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A signed-in traveller finds her group tour by booking reference and joins it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class FindTripTest {

    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun unknownAndUsedReferencesAreToldAndASavedBookingJoinsItsTour() {
        val activity = AppHost.launch().get()
        AppHost.signIn(activity, server, "tess.traveller@example.com")
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Find my trip") })
        UiActions.click(activity, "Find my trip")

        search(activity, "SLV-9999")
        assertTrue(
            "no not-found message: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil {
                AppHost.visibleTexts(activity)
                    .contains("We could not find a trip with this reference. Please check it or ask your assistant.")
            }
        )

        search(activity, "SLV-3001")
        assertTrue(
            "no used message: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).contains("This booking reference has already been used.") }
        )
        activity.onBackPressed()

        // a last name lists both of the family's booking numbers; the traveller picks one and saves it
        search(activity, "Morgan")
        assertTrue(
            "no booking numbers: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil {
                AppHost.visibleTexts(activity).let {
                    // Both bookings belong to one tour, so its title must be shown exactly twice,
                    // once per row.
                    it.contains("We found several trips. Please select yours.") &&
                        it.count { text -> text == "Porto & Douro, autumn group" } == 2
                }
            }
        )
        // find returns the first match in tree order, so this picks the first of the two rows. The
        // label's parent is the row that holds its select icon.
        val row = UiActions.find(activity.window.decorView, "Porto & Douro, autumn group")!!.parent as ViewGroup
        row.findViewById<ImageView>(R.id.startImageView).performClick()
        // The same rightView that ran the search now saves the chosen booking.
        shown(activity, R.id.rightView).performClick()
        assertTrue(
            "the joined tour is not in My trips: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil {
                AppHost.visibleTexts(activity).containsAll(listOf("Upcoming", "Porto & Douro, autumn group", "Lisbon & Sintra, group L1"))
            }
        )
        // The selection list must be gone once the booking is saved.
        assertFalse(AppHost.visibleTexts(activity).contains("We found several trips. Please select yours."))

        // the next polls bring the joined tour itself: its card gets both dates and it opens on its day
        assertTrue(
            "the joined tour has no end date: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).none { it.endsWith("– ") } }
        )
        AppHost.settle(activity)
        UiActions.click(activity, "Porto & Douro, autumn group")
        assertTrue(
            "the joined tour shows no day: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(listOf("Porto", "Ribeira riverside")) }
        )
    }

    private fun search(activity: Activity, query: String) {
        // Waits until a shown view with this id exists. The search then sets its text and presses
        // the shown rightView.
        assertTrue(AppHost.idleUntil { shownOrNull(activity, R.id.inputLayoutView) != null })
        (shown(activity, R.id.inputLayoutView) as TextInputLayout).editText!!.setText(query)
        shown(activity, R.id.rightView).performClick()
    }

    private fun shown(activity: Activity, id: Int): View =
        checkNotNull(shownOrNull(activity, id)) { "no shown view ${activity.resources.getResourceName(id)}" }

    /**
     * Searches depth-first through shown views only. findViewById, by contrast, returns the first
     * view with the id whether it is shown or not. The nested find captures id from the enclosing
     * call.
     */
    private fun shownOrNull(activity: Activity, id: Int): View? {
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view.id == id) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return find(activity.window.decorView)
    }
}
