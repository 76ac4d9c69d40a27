package com.solvodex.client.ui.assistant.screen.chat_legacy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.solvodex.backend.BackendServer
import com.solvodex.client.App
import com.solvodex.client.R
import com.solvodex.client.components.ChatHost
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.Message
import com.twilio.chat.StatusListener
import io.branch.referral.Branch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Job 19: the traveller's chat with the concierge in the private channel user-<uid>.
@RunWith(RobolectricTestRunner::class)
class ChatLegacyFragmentTest {

    private val server = BackendServer(8089).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun typedMessageAndTheConciergesReplyAppearAndAnEmptyMessageIsNotSent() {
        ChatHost.signInTess()
        // no app store on this host to ask for an install referrer, as in AppHost
        Branch.setPlayStoreReferrerCheckTimeout(0)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChatLegacyFragment.newInstance())
            .commitNow()
        val input = activity.findViewById<MessageInput>(R.id.input)
        val list = activity.findViewById<MessagesList>(R.id.messagesList)
        assertTrue(ChatHost.idleUntil { App.instance.chatClient!!.isConnected() })

        send(input, "Is breakfast included tomorrow?")
        assertTrue(ChatHost.idleUntil { "Is breakfast included tomorrow?" in texts(list) })
        assertEquals("user-101", App.instance.chatClient?.channel?.uniqueName)
        assertEquals(Channel.ChannelStatus.JOINED, App.instance.chatClient?.channel?.status)

        val concierge = ChatHost.concierge()
        var channel: Channel? = null
        concierge.channels.getChannel("user-101", callback { channel = it })
        assertTrue(ChatHost.idleUntil { channel != null })
        assertTrue(channel!!.members.any { it.identity == "user-101" })
        channel!!.join(object : StatusListener() {
            override fun onSuccess() {
                channel!!.messages.sendMessage(Message.options().withBody("Yes, from 7 to 10."), callback { })
            }
        })
        assertTrue(ChatHost.idleUntil { "Yes, from 7 to 10." in texts(list) })

        send(input, "   ")
        ChatHost.idleUntil(1_000) { false }
        var last: List<Message> = emptyList()
        channel!!.messages.getLastMessages(3, callback { last = it })
        assertTrue(ChatHost.idleUntil { last.isNotEmpty() })
        assertEquals("Yes, from 7 to 10.", last.last().messageBody)
        assertEquals(1, last.count { it.messageBody == "Is breakfast included tomorrow?" })
    }

    private fun send(input: MessageInput, text: String) {
        input.inputEditText.setText(text)
        collect(input).first { it.contentDescription == "Send" }.performClick()
    }

    private fun texts(view: View): List<String> = collect(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun collect(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { collect(view.getChildAt(it)) } else emptyList()

    private fun <T> callback(onSuccess: (T) -> Unit) = object : CallbackListener<T>() {
        override fun onSuccess(result: T) = onSuccess(result)
    }
}
