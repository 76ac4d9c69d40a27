package com.solvodex.client.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.solvodex.backend.BackendServer
import com.solvodex.client.AppHost
import com.solvodex.client.R
import com.solvodex.client.ui.app.AppActivity
import com.stfalcon.chatkit.messages.MessageInput
import com.solvodex.client.v2.di.AppComponent
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

// A signed-in guide reads the operator's Twist workspace from the Assistant tab; unread threads
// light the tab's badge.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GuideChatTest {

    private val server = BackendServer(8089).start()
    private var controller: ActivityController<AppActivity>? = null

    @After
    fun tearDown() {
        // the next test's app must not meet this one's polling
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun guideOpensChannelThenThreadThenItsCommentsAndSendsTextAndAnImage() {
        signInGina()
        val activity = AppHost.launch().also { controller = it }.get()
        assertTrue("${AppHost.visibleTexts(activity)}", AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Assistant") })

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

        // an image picked from the gallery is uploaded, added to the thread and shown
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val bytes = "a picked photo".toByteArray()
        val photo = File(app.filesDir, "coach.png").apply { writeBytes(bytes) }
        assertFalse(AppHost.idleUntil(500) { shown(activity.window.decorView, R.id.imageContainerView) })
        UiActions.clickDescribed(input, "Add attachment")
        assertTrue(AppHost.idleUntil(5_000) { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", picker.action to picker.type)
        val picked = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", photo)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(
            "the image is not shown: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { shown(activity.window.decorView, R.id.imageContainerView) }
        )
        val url = Regex("\"url\":\"([^\"]+)\"").findAll(twist("comments/get", GINA, """{"thread_id":71}""")).last()
        assertArrayEquals(bytes, URL(url.groupValues[1]).readBytes())
    }

    @Test
    fun unreadThreadLightsTheTabsBadgeWithinAPollAndOpeningItMarksItRead() {
        signInGina()
        val activity = AppHost.launch().also { controller = it }.get()
        assertTrue("no badge for the seeded unread thread", AppHost.idleUntil(POLL) { assistantBadge(activity) == true })

        UiActions.click(activity, "Assistant")
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Lisbon L1") })
        UiActions.click(activity, "Lisbon L1")
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Dinner reservations") })
        UiActions.click(activity, "Dinner reservations")
        assertTrue(AppHost.idleUntil {
            AppHost.visibleTexts(activity).any { it.contains("table for 12 confirmed at 20:00") }
        })
        assertTrue("the thread is still unread on Twist", AppHost.idleUntil(POLL) {
            twist("threads/get_unread", GINA, """{"workspace_id":7001}""") == "[]"
        })
        assertTrue("the concierge hook was not called", AppHost.idleUntil { ("72" to "201") in server.conciergeReads() })
        assertTrue("the badge stays: ${AppHost.visibleTexts(activity)}", AppHost.idleUntil(POLL) { assistantBadge(activity) == false })

        // a concierge comment in another thread lights it again within one poll
        twist("comments/add", CONCIERGE, """{"thread_id":71,"content":"Coach is 10 minutes late."}""")
        assertTrue("no badge for the new comment: ${AppHost.visibleTexts(activity)}", AppHost.idleUntil(POLL) { assistantBadge(activity) == true })
    }

    @Test
    fun invalidTwistKeyShowsTwistsErrorWithRetry() {
        signInGina(apiKey = "twist-key-revoked")
        val activity = AppHost.launch().also { controller = it }.get()
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Assistant") })

        UiActions.click(activity, "Assistant")
        assertTrue(
            "no error: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).containsAll(listOf("Invalid token", "Retry")) }
        )
        assertFalse(AppHost.visibleTexts(activity).contains("Lisbon L1"))
    }

    private fun signInGina(apiKey: String = GINA) {
        AppComponent.factory.authStorage.apply {
            accessToken = "gina-guide-token"
            userId = 201
            userEmail = "gina.guide@example.com"
            emailVerified = true
            isRestrictedLogin = false
            twistId = "501"
            twistApiKey = apiKey
            twistWorkspaceId = "7001"
        }
    }

    /** Whether the Assistant tab shows its dot; null while the tab is not shown. */
    private fun assistantBadge(activity: Activity): Boolean? {
        val tab = activity.findViewById<View>(R.id.bottomView)?.let { UiActions.find(it, "Assistant") }?.parent as? View
        return tab?.findViewById<View>(R.id.itemDotView)?.isShown
    }

    private fun shown(view: View, id: Int): Boolean =
        view.isShown && (view.id == id || view is ViewGroup && (0 until view.childCount).any { shown(view.getChildAt(it), id) })

    /** Calls the Twist API on the backend as the holder of [key]. */
    private fun twist(call: String, key: String, json: String): String {
        val connection = URL("${server.baseUrl}twist/api/v3/$call").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $key")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.use { String(it.readBytes()) }
    }

    private companion object {
        const val GINA = "twist-key-gina-501"
        const val CONCIERGE = "twist-key-concierge-900"
        const val POLL = 7_000L // the app polls unread threads every 5 s
    }
}
