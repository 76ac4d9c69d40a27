/*
 * Covers the e-mailed code path. A test asks for a code through the app, hands it back as a Branch
 * link, then checks the screen and the stored session. The server reads its clock through a lambda
 * over clockAhead. Moving that field after start therefore shifts server time without restarting
 * the server, and the expiry test relies on this to age a code past its lifetime.
 */
package com.solvodex.client.ui.auth

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import com.solvodex.client.R
import com.solvodex.client.ui.UiActions
import com.solvodex.client.ui.app.AppActivity
import com.solvodex.client.v2.di.AppComponent
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// The magic link from the e-mail logs the traveller in and brings her tours; an expired one says so.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MagicLinkTest {

    private var clockAhead = 0L
    /**
     * now is read on each call: clockAhead starts at zero, and later changes apply at once.
     */
    private val server = BackendServer(8089, now = { System.currentTimeMillis() + clockAhead }).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun magicCodeLogsInAndSyncsTheirTours() {
        val activity = AppHost.launch().get()
        AppHost.signIn(activity, server, "tess.traveller@example.com")
        assertTrue(
            "no trips: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).any { it.contains("Lisbon") } }
        )
    }

    @Test
    fun expiredCodeShowsItsMessageAndTheSessionStaysRestricted() {
        val activity = AppHost.launch().get()
        val code = requestCode(activity, "tess.traveller@example.com")
        // This puts the server sixteen minutes ahead of real time, so the code issued just before
        // must count as expired.
        clockAhead = 16 * 60_000L
        AppHost.openBranchLink(activity, JSONObject().put("type", "magic_auth").put("magic_code", code))
        assertTrue(
            "no expiry message: ${ShadowToast.getTextOfLatestToast()}",
            AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "The code has expired. Please request a new one." }
        )
        // The failed code leaves the stored session restricted, as it was before the link.
        assertTrue(AppComponent.factory.authStorage.isRestrictedLogin)
    }

    /** Asks for a sign-in link from the My trips tab; the code the backend e-mailed. */
    private fun requestCode(activity: AppActivity, email: String): String {
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("My trips") })
        UiActions.click(activity, "My trips")
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.inputLayoutView)?.isShown == true })
        activity.findViewById<TextInputLayout>(R.id.inputLayoutView).editText!!.setText(email)
        val button = activity.findViewById<View>(R.id.buttonView)
        assertTrue(AppHost.idleUntil { button.isEnabled })
        button.performClick()
        // The code reaches the server only after the click, so this polls until a code for this
        // address exists.
        assertTrue(AppHost.idleUntil { server.lastMagicCode(email) != null })
        return server.lastMagicCode(email)!!
    }
}
