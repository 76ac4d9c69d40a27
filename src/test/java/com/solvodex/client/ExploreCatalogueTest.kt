/*
 * Drives the Explore tab through the real UI of AppActivity against a local BackendServer. Each
 * test calls launchExplore, which waits for all three catalogue itineraries. The test then finds
 * views by exact visible text or by type, clicks them, and polls AppHost.idleUntil until the
 * expected screen or texts appear. collect and shownViews walk only the shown part of the view
 * tree in depth-first order, and topScreen follows the chain of visible fragments to the deepest
 * one. Intents the app starts are read back from the activity's shadow. Some tests edit a
 * catalogue entry with server.changeCatalogue before launch, so the app's sync already carries the
 * change.
 */
package com.solvodex.client

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.solvodex.backend.BackendServer
import com.solvodex.client.ui.app.AppActivity
import com.solvodex.client.ui.assistant.screen.assistant.AssistantScreen
import com.solvodex.client.ui.gallery.gallery_fullscreen.GalleryFullScreen
import com.solvodex.client.ui.gallery.gallery_grid.GalleryGridScreen
import com.solvodex.client.ui.itinerary_details.ItineraryDetailsScreen
import com.solvodex.client.ui.pdf.PdfScreenContract
import com.solvodex.client.ui.top_flow.TopFlow
import com.solvodex.client.ui.top_flow.TopFlowContract
import com.solvodex.client.ui.youtube_player.YoutubePlayerScreen
import com.solvodex.client.uikit.toolbar.ToolbarView
import com.solvodex.client.v2.data.models.dto.SyncData
import com.solvodex.stubs.youtube.YouTubePlayerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

// The Explore tab of the real App and AppActivity against the replacement backend.
// by name: the offline search runs last (an app cut off from its backend held up the next test's start)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ExploreCatalogueTest {

    /**
     * A server is started for each test instance on the port the app's settings use.
     */
    private val server = BackendServer(8089).start()
    /**
     * This is set by launchExplore. It stays null if a test fails before launching, and then
     * tearDown only stops the server.
     */
    private var controller: ActivityController<AppActivity>? = null

    @After
    fun tearDown() {
        // the next test's app must not meet this one's background work
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun exploreListsTripTypesRegionsAndItinerariesAndATappedTripTypeOpensItsOwn() {
        val activity = launchExplore()
        val texts = AppHost.visibleTexts(activity)
        // Each message prints the collected texts, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("What kind of trip?", "City Break", "Food & Wine", "Nature")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Iberian Cities", "Atlantic Coast")))
        assertTrue(texts.toString(), texts.containsAll(ITINERARIES))

        tap(activity, "Food & Wine")
        // The trip type's description appearing shows its own screen has opened, not just that the
        // tap went through.
        assertTrue(AppHost.idleUntil { "Tastings, markets and port cellars" in AppHost.visibleTexts(activity) })
        val typeTexts = AppHost.visibleTexts(activity)
        assertTrue(typeTexts.toString(), typeTexts.containsAll(listOf("Porto & Douro Wine Weekend", "Lisbon & Sintra Discovery")))
    }

    @Test
    fun searchShowsBackendRankingAndFallsBackToTheLocalFilterWhenOffline() {
        val activity = launchExplore()
        openSearch(activity, "wine")
        // Waiting for both names first keeps the order check below from running on a half-filled
        // list.
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(ITINERARIES.take(2)) })
        // The filter keeps the depth-first on-screen order, so comparing it to a fixed list checks
        // the backend's ranking: Porto comes before Lisbon, the reverse of ITINERARIES.
        val ranked = AppHost.visibleTexts(activity).filter { it in ITINERARIES }
        assertEquals(listOf("Porto & Douro Wine Weekend", "Lisbon & Sintra Discovery"), ranked)

        server.stop()
        // With the server down and the active network given no transport, the app sees itself
        // offline, and only a local filter can still answer.
        setOnline(false)
        search(activity).setText("algarve")
        assertTrue(AppHost.idleUntil {
            // Comparing with a one-element list also fails if any other itinerary is still shown.
            AppHost.visibleTexts(activity).filter { it in ITINERARIES } == listOf("Algarve Coast & Caves")
        })
    }

    @Test
    fun itineraryShowsItsDaysItsCtaDialsOrOpensTheAssistantAndItIsRecentlyViewedAfterwards() {
        // This changes the CTA text of the itinerary with id 2 before launch. Algarve, opened
        // first, keeps its own "Ask us".
        server.changeCatalogue(SyncData.ITINERARY, 2, mapOf("cta_button_text" to "Chat with us"))
        val activity = launchExplore()
        // "Recently viewed" must be absent at first so that its later appearance is caused by
        // viewing Algarve.
        assertFalse("Recently viewed" in AppHost.visibleTexts(activity))
        tap(activity, "Algarve Coast & Caves")
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(listOf("Benagil", "Free day", "Ask us")) })
        assertTrue("Day 1" in AppHost.visibleTexts(activity))

        tap(activity, "Ask us")
        // nextStartedActivity returns the intent the activity started and removes it from the
        // shadow's queue.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data?.scheme)

        // Going back returns to Explore, where the section for recently viewed itineraries should
        // now appear.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.idleUntil { "Recently viewed" in AppHost.visibleTexts(activity) })

        tap(activity, "Porto & Douro Wine Weekend")
        assertTrue(AppHost.idleUntil { "Chat with us" in AppHost.visibleTexts(activity) })
        tap(activity, "Chat with us")
        // The walk goes from the deepest visible fragment up through its parents, so it matches
        // even when AssistantScreen is an ancestor of what is shown.
        assertTrue(AppHost.idleUntil { generateSequence(topScreen(activity)) { it.parentFragment }.any { it is AssistantScreen } })
    }

    @Test
    fun bookingCtaOpensTheBrowserAndShareSendsTheItineraryText() {
        // This gives the itinerary with id 1 a booking URL and a share link, both asserted word
        // for word below.
        server.changeCatalogue(SyncData.ITINERARY, 1, mapOf(
            "booking_url" to "https://book.solvodex.example.com/lisbon",
            "branchio_link" to "https://solvodex.app.link/lisbon"
        ))
        val activity = launchExplore()
        tap(activity, "Lisbon & Sintra Discovery")
        assertTrue(AppHost.idleUntil { "Book now" in AppHost.visibleTexts(activity) })

        tap(activity, "Book now")
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://book.solvodex.example.com/lisbon", browser.dataString)

        // This takes the last shown ToolbarView in tree order; the first item of its menu is
        // clicked as the share action.
        val menu = shownViews(activity) { it is ToolbarView }.last().findViewById<RecyclerView>(R.id.menuView)
        assertTrue(AppHost.idleUntil { menu.childCount > 0 })
        menu.getChildAt(0).performClick()
        // A condition that never holds makes idleUntil run the looper for the full 500 ms, giving
        // the chooser time to start.
        AppHost.idleUntil(500) { false }
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the actual SEND intent in EXTRA_INTENT.
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Have a look at this Solvodex trip: https://solvodex.app.link/lisbon", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun galleryOpensOnTheTappedImageAndPlaysAYoutubeVideo() {
        val activity = launchExplore()
        tap(activity, "Lisbon & Sintra Discovery")
        // This waits for both the details screen and a shown image, because the image can appear
        // after the screen.
        assertTrue(AppHost.idleUntil { topScreen(activity) is ItineraryDetailsScreen && image(activity) != null })
        image(activity)!!.performClick()
        assertTrue(AppHost.idleUntil { topScreen(activity) is GalleryGridScreen && image(activity) != null })
        image(activity)!!.performClick()
        assertTrue(AppHost.idleUntil { topScreen(activity) is GalleryFullScreen })
        assertTrue(AppHost.idleUntil { "Tram 28" in AppHost.visibleTexts(activity) })

        // Back from full screen should return to the grid, where the second image, index 1, opens
        // the video.
        activity.onBackPressed()
        assertTrue(AppHost.idleUntil { topScreen(activity) is GalleryGridScreen && image(activity, 1) != null })
        image(activity, 1)!!.performClick()
        assertTrue(AppHost.idleUntil {
            (topScreen(activity) as? YouTubePlayerFragment)?.let {
                // The player counts only if it is a YouTubePlayerFragment placed in playerView
                // inside YoutubePlayerScreen with the expected video id.
                it.parentFragment is YoutubePlayerScreen && it.id == R.id.playerView && it.videoId == "fado2024"
            } == true
        })
    }

    @Test
    fun pdfDownloadsFromTheBackendAndIsShown() {
        val activity = launchExplore()
        // The PDF is served by the same BackendServer under its files path.
        val url = "${server.baseUrl}files/faq.pdf"
        // This adds a TopFlow holding a single Pdf screen straight into containerView, skipping
        // navigation. commitNow attaches it before polling starts.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.containerView, TopFlow.newInstance(TopFlowContract.InputData(listOf(
                AppScreen.Pdf(PdfScreenContract.InputData("FAQ", url))
            ))))
            .commitNow()
        assertTrue(AppHost.idleUntil { shownViews(activity) { it is PDFView }.isNotEmpty() })
        assertTrue("FAQ" in AppHost.visibleTexts(activity))
        // This reads every file under the app's data directory and keeps those starting with the
        // PDF signature, which shows the download was written to storage.
        val cached = activity.dataDir.walkTopDown().filter { it.isFile && it.readBytes().startsWith("%PDF") }.toList()
        assertTrue("no PDF in the cache", cached.isNotEmpty())
    }

    private fun launchExplore(): AppActivity {
        // The controller is stored so tearDown can destroy this activity even if a later assertion
        // fails.
        val activity = AppHost.launch().also { controller = it }.get()
        assertTrue(
            "Explore did not show the catalogue: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(ITINERARIES) }
        )
        return activity
    }

    private fun openSearch(activity: Activity, query: String) {
        val toolbar = shownViews(activity) { it is ToolbarView }.first() as ToolbarView
        // Clicking the header reveals the search field, so the test waits until it is shown before
        // typing.
        toolbar.findViewById<View>(R.id.headerView).performClick()
        assertTrue(AppHost.idleUntil { toolbar.searchView.isShown })
        toolbar.searchInputView.setText(query)
    }

    /**
     * This returns the input of the first shown toolbar; openSearch must already have opened it.
     */
    private fun search(activity: Activity) = (shownViews(activity) { it is ToolbarView }.first() as ToolbarView).searchInputView

    /** The clickable item around the image at [index] (the first) that the top screen shows. */
    private fun image(activity: AppActivity, index: Int = 0): View? {
        // This looks only inside the top screen's view. It returns null if that screen has fewer
        // than index + 1 shown image views.
        var view: View? = topScreen(activity)?.view?.let { root ->
            mutableListOf<View>().also { collect(root, { it.id == R.id.imageView }, it) }.getOrNull(index)
        }
        // The loop climbs to the nearest clickable ancestor. The result is null if there is none.
        while (view != null && !view.isClickable) view = view.parent as? View
        return view
    }

    /**
     * This descends from the activity through the last visible fragment of each manager, returning
     * the deepest. For example, activity, then HomeFlow, then ItineraryDetailsScreen gives the
     * details screen. It returns null if no fragment is visible.
     */
    private fun topScreen(activity: AppActivity): Fragment? {
        var fragment: Fragment? = null
        var manager: FragmentManager = activity.supportFragmentManager
        while (true) {
            val top = manager.fragments.lastOrNull { it.isVisible } ?: return fragment
            fragment = top
            manager = top.childFragmentManager
        }
    }

    private fun setOnline(online: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Offline is a capabilities object with no transport at all, and online adds only Wi-Fi.
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The capabilities are set on the currently active network, which is the one the app
        // queries.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /** Taps the nearest clickable view holding [text]. */
    private fun tap(activity: Activity, text: String) {
        // This matches the exact full text and takes the first match in depth-first tree order.
        var view: View? = shownViews(activity) { it is TextView && it.text.toString() == text }.firstOrNull()
        assertTrue("no \"$text\" in ${AppHost.visibleTexts(activity)}", view != null)
        // A TextView is often not clickable itself, so the loop climbs to the row or button around
        // it.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        // The looper runs a fixed 500 ms so the click's effects settle before the caller checks.
        AppHost.idleUntil(500) { false }
    }

    private fun shownViews(activity: Activity, predicate: (View) -> Boolean): List<View> =
        mutableListOf<View>().also { collect(activity.window.decorView, predicate, it) }

    private fun collect(view: View, predicate: (View) -> Boolean, into: MutableList<View>) {
        // A view that is not shown ends the walk of its whole subtree.
        if (!view.isShown) return
        if (predicate(view)) into += view
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), predicate, into)
    }

    /**
     * The size check avoids reading past a short file. The prefix is compared as text decoded from
     * its first prefix.length bytes.
     */
    private fun ByteArray.startsWith(prefix: String) = size >= prefix.length && String(this, 0, prefix.length) == prefix

    private companion object {
        /**
         * launchExplore waits for all three names, and the search test takes the first two in this
         * order.
         */
        val ITINERARIES = listOf("Lisbon & Sintra Discovery", "Porto & Douro Wine Weekend", "Algarve Coast & Caves")
    }
}
