package com.solvodex.client.components

import android.os.Looper
import com.solvodex.backend.BackendServer
import com.solvodex.client.App
import com.solvodex.client.v2.data.models.response.TwilioTokensResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Job 28: the chat token comes from the backend and is renewed before it expires.
@RunWith(RobolectricTestRunner::class)
class TwilioTokenManagerTest {

    private var now = System.currentTimeMillis()
    private val server = BackendServer(8089, { now }).start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun fetchesTheTokenFromTheBackendAndRenewsItAt90PercentOfItsLifetime() {
        ChatHost.signInTess()
        val tokens = mutableListOf<TwilioTokensResponse>()
        val manager = App.instance.twilioTokenManager
        manager.subscribe(object : TwilioTokenManager.TwilioConfigurationReceiver {
            override fun onTwilioConfigurationUpdate(cfg: TwilioTokensResponse) {
                tokens += cfg
            }
        })

        manager.postToken()
        assertTrue(ChatHost.idleUntil { tokens.isNotEmpty() })
        val first = tokens.first()
        assertEquals("user-101", first.identity)
        assertEquals(first, manager.getCurrentToken())

        // nothing before 90 % of the hour, a new token then
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(first.chatTokenUpdatePeriod - 60_000))
        assertEquals(1, tokens.size)
        now += first.chatTokenUpdatePeriod
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60_000))
        assertTrue(ChatHost.idleUntil { tokens.size > 1 })
        assertTrue(expiry(tokens.last()) > expiry(first))
        assertTrue(expiry(tokens.last()) - expiry(first) >= first.chatTokenUpdatePeriod / 1000)
    }

    private fun expiry(token: TwilioTokensResponse) = token.fcmToken.substringAfterLast(':').toLong()
}
