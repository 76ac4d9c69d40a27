package com.solvodex.client.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.backend.BackendServer
import com.solvodex.client.App
import com.solvodex.client.AppHost
import com.solvodex.client.R
import com.solvodex.client.components.ChatHost
import com.stfalcon.chatkit.messages.MessageInput
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.Message
import com.twilio.chat.StatusListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A signed-in traveller chats with the concierge in her private channel user-<uid> from the Assistant tab,
// and calls a support phone from its menu.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ConciergeChatTest {

    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun typedMessageAndTheConciergesReplyAppearAnEmptyMessageIsNotSentAndThePhoneMenuDials() {
        val activity = AppHost.launch().get()
        AppHost.signIn(activity, server, "tess.traveller@example.com", tab = "Assistant")
        assertTrue(AppHost.idleUntil { App.instance.chatClient?.channel?.status == Channel.ChannelStatus.JOINED })
        assertEquals("user-101", App.instance.chatClient?.channel?.uniqueName)

        val input = activity.findViewById<MessageInput>(R.id.input)
        send(input, "Is breakfast included tomorrow?")
        assertTrue(AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Is breakfast included tomorrow?") })

        val concierge = ChatHost.concierge()
        var channel: Channel? = null
        concierge.channels.getChannel("user-101", callback { channel = it })
        assertTrue(AppHost.idleUntil { channel != null })
        assertTrue(channel!!.members.any { it.identity == "user-101" })
        channel!!.join(object : StatusListener() {
            override fun onSuccess() {
                channel!!.messages.sendMessage(Message.options().withBody("Yes, from 7 to 10."), callback { })
            }
        })
        assertTrue(
            "no reply: ${AppHost.visibleTexts(activity)}",
            AppHost.idleUntil { AppHost.visibleTexts(activity).contains("Yes, from 7 to 10.") }
        )

        send(input, "   ")
        AppHost.idleUntil(1_000) { false }
        var last: List<Message> = emptyList()
        channel!!.messages.getLastMessages(3, callback { last = it })
        assertTrue(AppHost.idleUntil { last.isNotEmpty() })
        assertEquals("Yes, from 7 to 10.", last.last().messageBody)
        assertEquals(1, last.count { it.messageBody == "Is breakfast included tomorrow?" })

        // the phone menu: on a running tour, its guide's phone
        assertTrue("no phone menu", AppHost.idleUntil { menuView(activity.window.decorView) != null })
        menuView(activity.window.decorView)!!.getChildAt(0).performClick()
        val app = RuntimeEnvironment.getApplication()
        val popup = checkNotNull(shadowOf(app).latestPopupWindow) { "no phone popup" }.contentView
        AppHost.idleUntil(500) { false }
        val call = checkNotNull(UiActions.find(popup, "Call")) { "no Call in the popup" }
        shadowOf(app).clearNextStartedActivities()
        generateSequence(call) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppHost.idleUntil(5_000) { shadowOf(app).peekNextStartedActivity() != null }
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel" to "+351910000201", dial?.data?.scheme to dial?.data?.schemeSpecificPart)
    }

    private fun send(input: MessageInput, text: String) {
        input.inputEditText.setText(text)
        UiActions.clickDescribed(input, "Send")
    }

    private fun menuView(view: View): RecyclerView? {
        if (!view.isShown) return null
        if (view.id == R.id.menuView && view is RecyclerView && view.childCount > 0) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) menuView(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun <T> callback(onSuccess: (T) -> Unit) = object : CallbackListener<T>() {
        override fun onSuccess(result: T) = onSuccess(result)
    }
}
