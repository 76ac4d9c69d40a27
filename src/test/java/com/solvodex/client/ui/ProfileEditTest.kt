package com.solvodex.client.ui

import android.widget.EditText
import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import com.solvodex.client.v2.di.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// Job 18: a signed-in traveller edits her profile; the backend's refusal (406) is shown, a valid edit is saved.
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

    private fun storedUser() =
        AppComponent.factory.dataRepository.observeUser().filter { !it.loading }.blockingFirst().content!!
}
