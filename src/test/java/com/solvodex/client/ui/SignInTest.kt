/*
 * Drives the Profile tab's sign-in entry against a local backend. Each test launches the app,
 * opens the tab, types an address into the one text field and presses the one button. The first
 * test checks that the button stays off until the address is well formed, and that a new address
 * gets a code from the server. The second seeds a restricted session before launch, so the same
 * steps must log in without any code being issued.
 */
package com.solvodex.client.ui

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import com.solvodex.client.R
import com.solvodex.client.v2.di.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The Profile tab of an anonymous session asks for an e-mail; a new one gets a magic code, a verified one logs in.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SignInTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server on port 8089.
     * tearDown stops it so the next instance can bind the same port.
     */
    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun anonymousProfileTabAsksForAValidEmailThenShowsCheckYourInbox() {
        val activity = AppHost.launch().get()
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Profile") })

        UiActions.click(activity, "Profile")
        assertTrue(
            "no sign-in screen: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Sign in to see your profile.") }
        )
        val button = activity.findViewById<View>(R.id.buttonView)
        val email = activity.findViewById<TextInputLayout>(R.id.inputLayoutView).editText!!
        // The condition is never true, so this call only lets the app run for the given span. A
        // late validation pass would have had time to enable the button before the check.
        AppHost.idleUntil(1_000) { false }
        assertFalse("enabled for an empty e-mail", button.isEnabled)
        email.setText("not-an-email")
        AppHost.idleUntil(1_000) { false }
        assertFalse("enabled for a malformed e-mail", button.isEnabled)

        email.setText("new.person@example.com")
        // This waits instead of asserting at once, because the app's own validation enables the
        // button after the text changes.
        assertTrue(AppHost.idleUntil { button.isEnabled })
        button.performClick()
        assertTrue(
            "no check-your-inbox screen: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Check your e-mail") }
        )
        assertEquals(true, server.lastMagicCode("new.person@example.com") != null)
    }

    @Test
    fun theVerifiedEmailOfTheSessionLogsInOnTheTabItCameFrom() {
        // These values are written before launch, so the app starts from this stored, restricted
        // session whose e-mail is already verified.
        AppComponent.factory.authStorage.apply {
            accessToken = "tess-traveller-token"
            userId = 101
            userEmail = "tess.traveller@example.com"
            emailVerified = true
            isRestrictedLogin = true
        }
        val activity = AppHost.launch().get()
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Profile") })
        UiActions.click(activity, "Profile")
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.inputLayoutView)?.isShown == true })
        activity.findViewById<TextInputLayout>(R.id.inputLayoutView).editText!!.setText("tess.traveller@example.com")
        val button = activity.findViewById<View>(R.id.buttonView)
        assertTrue(AppHost.idleUntil { button.isEnabled })
        button.performClick()

        assertTrue(
            "not on her profile: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(listOf("Tess", "Log out")) }
        )
        assertFalse(AppComponent.factory.authStorage.isRestrictedLogin)
        // With no code for this address, the login must have come from the stored verified session
        // and not from an e-mailed code.
        assertNull(server.lastMagicCode("tess.traveller@example.com"))
    }
}
