package com.solvodex.client.ui

import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import com.solvodex.client.R
import com.stfalcon.chatkit.messages.MessageInput
import com.solvodex.client.v2.di.AppComponent
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 20: a signed-in guide reads the operator's Twist workspace from the Assistant tab.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GuideChatTest {

    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun guideOpensChannelThenThreadThenItsComments() {
        AppComponent.factory.authStorage.apply {
            accessToken = "gina-guide-token"
            userEmail = "gina.guide@example.com"
            emailVerified = true
            isRestrictedLogin = false
            twistId = "501"
            twistApiKey = "twist-key-gina-501"
            twistWorkspaceId = "7001"
        }
        val activity = AppHost.launch().get()
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Assistant") })

        UiActions.click(activity, "Assistant")
        assertTrue(
            "no channels: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(listOf("Channels", "Lisbon L1", "1 unread")) }
        )
        assertFalse("an archived channel is listed", AppHost.visibleTexts(activity).contains("Old groups"))

        UiActions.click(activity, "Lisbon L1")
        assertTrue(
            "no threads: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil {
                AppHost.visibleTexts(activity).containsAll(listOf("Pick-up times", "Dinner reservations"))
            }
        )

        UiActions.click(activity, "Pick-up times")
        assertTrue(
            "no comments: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil {
                val texts = AppHost.visibleTexts(activity)
                texts.contains("Coach pick-up moved to 09:15 tomorrow.") && texts.contains("Noted, I will tell the group.")
            }
        )

        // a sent comment comes back from the backend's thread
        val input = activity.findViewById<MessageInput>(R.id.inputView)
        input.inputEditText.setText("Bus is here")
        UiActions.clickDescribed(input, "Send")
        assertTrue(
            "the sent comment is not shown: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Bus is here") }
        )
    }
}
