package com.solvodex.client.components

import android.os.Looper
import com.solvodex.client.v2.di.AppComponent
import com.twilio.chat.CallbackListener
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The chat's surroundings in tests: a signed-in traveller, the main looper, and a concierge on the chat service.
object ChatHost {

    /**
     * Same token and user 101 as the other tests; the restricted flag is cleared explicitly.
     */
    fun signInTess() {
        AppComponent.factory.authStorage.accessToken = "tess-traveller-token"
        AppComponent.factory.authStorage.userId = 101
        AppComponent.factory.authStorage.isRestrictedLogin = false
    }

    /** Runs the main looper, letting background work finish in real time, until [done]. */
    fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            // Each round moves the looper clock 50 ms, so delayed posts run, and the sleep lets
            // background threads progress in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun concierge(): ChatClient {
        var client: ChatClient? = null
        // The part after the last colon is an expiry in epoch seconds, one hour ahead.
        val token = "twilio:concierge:${System.currentTimeMillis() / 1000 + 3600}"
        ChatClient.create(RuntimeEnvironment.getApplication(), token, null, object : CallbackListener<ChatClient>() {
            override fun onSuccess(result: ChatClient) {
                client = result
            }

            override fun onError(errorInfo: ErrorInfo) = throw AssertionError(errorInfo.toString())
        })
        // check throws if no client appears within 20 s; an onError fails the test by throwing.
        check(idleUntil { client != null })
        return client!!
    }
}
