/*
 * Checks that the chat token comes from the backend and is renewed before it expires. The server
 * reads its time from the test's now field, so the expiry it writes into each token moves when the
 * test moves now. The test signs in, collects every update from App's twilioTokenManager, and
 * connects the chat. It then advances the main looper's virtual time to one minute short of the
 * update period and expects no renewal. Next it moves the server's clock forward and runs the last
 * minute, expecting a second token with a later expiry.
 */
package com.solvodex.client.components

import android.os.Looper
import com.solvodex.backend.BackendServer
import com.solvodex.client.App
import com.solvodex.client.v2.data.models.response.TwilioTokensResponse
import com.twilio.chat.ChatClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The chat token comes from the backend and is renewed before it expires.
@RunWith(RobolectricTestRunner::class)
class TwilioTokenManagerTest {

    private var now = System.currentTimeMillis()
    /**
     * The lambda reads the field at each call, so later changes to now change the server's time.
     */
    private val server = BackendServer(8089, { now }).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun chatTokenComesFromTheBackendAndIsRenewedBeforeItExpires() {
        ChatHost.signInTess()
        // The app's chat wrapper, whose chatClient property is the chat service client.
        val chat = App.instance.chatClient!!
        val tokens = mutableListOf<TwilioTokensResponse>()
        App.instance.twilioTokenManager.subscribe(object : TwilioTokenManager.TwilioConfigurationReceiver {
            override fun onTwilioConfigurationUpdate(cfg: TwilioTokensResponse) {
                tokens += cfg
            }
        })

        chat.ensureConnection()
        assertTrue(ChatHost.idleUntil { chat.chatClient?.connectionState == ChatClient.ConnectionState.CONNECTED })
        // single fails unless exactly one token update arrived while connecting.
        val first = tokens.single()
        assertEquals("user-101", first.identity)
        assertEquals("user-101", chat.chatClient?.myIdentity)

        // nothing new before 90 % of the token's hour, a new token then
        val looper = shadowOf(Looper.getMainLooper())
        // With a period of 3,240,000 ms, for example, this idles 3,180,000 ms, one minute short of
        // renewal.
        looper.idleFor(Duration.ofMillis(first.chatTokenUpdatePeriod - 60_000))
        assertEquals(1, tokens.size)
        now += first.chatTokenUpdatePeriod
        // The last minute takes virtual time past the period, and with now advanced the server
        // issues a token with a later expiry.
        looper.idleFor(Duration.ofMinutes(1))
        assertTrue(ChatHost.idleUntil { tokens.size == 2 })
        // A later expiry shows a new token was issued, not the first one sent again.
        assertTrue(expiry(tokens[1]) > expiry(first))

        // past the first token's hour the chat is still connected, on the renewed token
        looper.idleFor(Duration.ofMinutes(10))
        // Ten more minutes takes virtual time past the first token's hour. Staying connected shows
        // the chat moved to the renewed token.
        assertEquals(ChatClient.ConnectionState.CONNECTED, chat.chatClient?.connectionState)
    }

    /**
     * The expiry is the number after the last colon of fcmToken. A non-numeric suffix throws
     * NumberFormatException.
     */
    private fun expiry(token: TwilioTokensResponse) = token.fcmToken.substringAfterLast(':').toLong()
}
