package com.solvodex.client.push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.solvodex.client.NOTIFICATION_CHANNEL_ID
import com.solvodex.client.v2.di.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A chat push shows a notification that opens the app on the Assistant tab.
@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {

    @Test
    fun chatPushShowsNotificationOpeningAppActivityWithTheChatDestination() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        val data = Bundle().apply {
            putString("twi_message_type", "twilio.channel.new_message")
            putString("message_sid", "IM-unknown")
            putString("twi_body", "concierge: Your pickup is at 8:00")
        }

        service.onMessageReceived(RemoteMessage(data))

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        val notification = notifications.single()
        assertEquals(NOTIFICATION_CHANNEL_ID, notification.channelId)
        assertEquals("concierge: Your pickup is at 8:00", shadowOf(notification).contentText)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.solvodex.client.ui.app.AppActivity", intent.component?.className)
        assertEquals(PushDestination.Chat, intent.pushDestination)
        // the chat client was told: nobody is reading the chat, so the Assistant shows unread messages
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(AppComponent.factory.chatRepository.observeUnreadMessages().blockingFirst())
    }
}
