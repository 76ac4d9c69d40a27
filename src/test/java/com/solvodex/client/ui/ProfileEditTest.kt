package com.solvodex.client.ui

import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import com.solvodex.client.ui.app.AppActivity
import com.solvodex.client.v2.di.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// A signed-in traveller edits her profile; the backend's refusal (406) is shown, a valid edit is saved;
// leaving unsaved edits asks first; logging out starts a new anonymous session.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileEditTest {

    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun rejectedPhoneShowsTheBackendsMessageAndAValidEditIsSaved() {
        val activity = openTessProfile()

        val phone = UiActions.find(activity.window.decorView, storedUser().phone) as EditText
        phone.setText("call me")
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Save") })
        UiActions.click(activity, "Save")
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "Enter a valid phone number." })

        phone.setText("+351 912 000 111")
        (UiActions.find(activity.window.decorView, "Tess") as EditText).setText("Teresa")
        AppHost.idleUntil(500) { false }
        UiActions.click(activity, "Save")
        assertTrue(
            "the edit was not saved: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil {
                storedUser().firstName == "Teresa"
            }
        )
        val saved = storedUser()
        assertEquals("+351 912 000 111", saved.phone)
    }

    @Test
    fun leavingUnsavedEditsAsksFirstAndLogOutStartsANewAnonymousSession() {
        val activity = openTessProfile()
        (UiActions.find(activity.window.decorView, "Tess") as EditText).setText("Teresa")
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Save") })
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        val changes = shownDialog()
        assertEquals("Leave without saving your changes?", changes.findViewById<TextView>(android.R.id.message)!!.text.toString())
        changes.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(AppHost.idleUntil { !changes.isShowing })
        assertTrue(AppHost.visibleTexts(activity).containsAll(listOf("Teresa", "Save")))

        UiActions.click(activity, "Log out")
        val logout = shownDialog()
        logout.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val storage = AppComponent.factory.authStorage
        assertTrue(
            "no new anonymous session: ${storage.accessToken}",
            AppHost.idleUntil { storage.accessToken.let { it != null && it != "tess-traveller-token" } && storage.isRestrictedLogin }
        )
        assertTrue(
            "not on Explore: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).contains("What kind of trip?") }
        )
        UiActions.click(activity, "Profile")
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Sign in to see your profile.") })
    }

    private fun openTessProfile(): AppActivity {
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
        assertTrue(
            "no profile: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(listOf("Tess", "Log out")) }
        )
        return activity
    }

    private fun shownDialog(): AlertDialog {
        val previous = ShadowDialog.getLatestDialog()
        assertTrue("no dialog", AppHost.idleUntil { ShadowDialog.getLatestDialog().let { it != null && it != previous && it.isShowing } })
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun storedUser() =
        AppComponent.factory.dataRepository.observeUser().filter { !it.loading }.blockingFirst().content!!
}
