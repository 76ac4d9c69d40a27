/*
 * Checks the tour's pre-trip documents end to end. One activity signs in and is destroyed;
 * openDocuments then launches a new one that starts on the active tour and opens its documents. A
 * tick is checked on the backend by reading the sync payload directly. After finishing and
 * relaunching, the checkbox drawables must show that the ticked state came back. The second test
 * goes through the file repository alone, with no screen.
 */
package com.solvodex.client.ui.my_trips

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import com.solvodex.client.R
import com.solvodex.client.ui.UiActions
import com.solvodex.client.ui.app.AppActivity
import com.solvodex.client.v2.di.AppComponent
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The tour's pre-trip items: a ticked checklist item reaches the backend and stays ticked after a restart,
// a text item opens its text, a document link opens the PDF screen.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TourDocumentsTest {

    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun checklistTickIsPostedAndKeptTextAndPdfItemsOpen() {
        val first = AppHost.launch()
        AppHost.signIn(first.get(), server, "tess.traveller@example.com")
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(first.get()).contains("Lisbon & Sintra, group L1") })
        // Taking the first activity through pause, stop and destroy leaves only the stored
        // session. The next launch therefore starts as it would after a restart.
        first.pause().stop().destroy()

        // with her active tour, the app starts on it
        var activity = openDocuments()
        UiActions.click(activity, "Packing checklist")
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Passport or ID card") })
        checkbox(activity, "Passport or ID card").performClick()
        // The server must count exactly one ticked item: the one just tapped.
        assertTrue("the tick did not reach the backend", AppHost.idleUntil { checkedOnServer() == 1 })

        activity.onBackPressed()
        assertTrue("back: ${AppHost.visibleTexts(activity)}", AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Before you go") })
        UiActions.click(activity, "Before you go")
        assertTrue(
            "no text: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil {
                AppHost.visibleTexts(activity).contains("EU citizens need an ID card; others a passport valid for 3 months.")
            }
        )
        activity.onBackPressed()
        assertTrue("back: ${AppHost.visibleTexts(activity)}", AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Useful links") })
        UiActions.click(activity, "Useful links")
        assertTrue(
            "no PDF screen: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Travel insurance terms") }
        )

        activity.finish()
        // The second launch after finish() must read the tick back rather than find it in the old
        // activity.
        activity = openDocuments()
        UiActions.click(activity, "Packing checklist")
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Comfortable walking shoes") })
        // createdFromResId tells which drawable resource the icon was built from. The tapped item
        // must show the on icon and the untouched one the off icon.
        assertEquals(R.drawable.ic_uikit_checkbox_on, shadowOf(checkbox(activity, "Passport or ID card").drawable).createdFromResId)
        assertEquals(R.drawable.ic_uikit_checkbox_off, shadowOf(checkbox(activity, "Comfortable walking shoes").drawable).createdFromResId)
    }

    @Test
    fun aLinkTheServerDoesNotServeIsAnErrorAndNotKept() {
        val url = "http://127.0.0.1:8089/files/missing.doc"
        val repository = AppComponent.factory.fileRepository
        // blockingLast waits for the download's final emission. For a file the server lacks, that
        // emission must carry an error.
        assertNotNull(repository.downloadOrGet(url, false).blockingLast().error)
        // A failed download must leave nothing recorded as downloaded for this URL.
        assertFalse(repository.isDownloaded(url))
    }

    private fun openDocuments(): AppActivity {
        val activity = AppHost.launch().get()
        assertTrue(
            "no tour details: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { activity.window.decorView.findViewWithTag<View>("tour_documents")?.isShown == true }
        )
        // The documents entry is found by its view tag, not by its text.
        activity.window.decorView.findViewWithTag<View>("tour_documents").performClick()
        assertTrue(
            "no documents: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(listOf("Before you go", "Packing checklist", "Useful links")) }
        )
        return activity
    }

    /**
     * The checkbox is the startImageView in the same row as the item's name.
     */
    private fun checkbox(activity: Activity, name: String): ImageView =
        (UiActions.find(activity.window.decorView, name)!!.parent as ViewGroup).findViewById(R.id.startImageView)

    // how many of Tess's pre-trip items the backend holds as ticked
    private fun checkedOnServer(): Int {
        val request = Request.Builder().url("${server.baseUrl}client/sync/?after=0&type=tour")
            .header("Authorization", "Token ${AppComponent.factory.authStorage.accessToken}").build()
        // The request carries the session's stored token, so it reads the same account the app
        // signed in with.
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // Counts every "is_checked": true in the whole sync body, allowing spaces before the
        // colon. Ticked items of other tours in the body would count too.
        return Regex("\"is_checked\"\\s*:\\s*true").findAll(body).count()
    }
}
