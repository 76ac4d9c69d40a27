/*
 * Handles FCM callbacks. A new token is passed to the chat client when the application is App. A
 * message with message_sid is also handed to the chat client. Either way, a notification is built
 * from the data or notification body and posted with a launch intent that carries the chosen
 * destination.
 */
package com.solvodex.client.push

import android.app.PendingIntent
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.solvodex.client.App
import com.solvodex.client.LOGTAG
import com.solvodex.client.NOTIFICATION_CHANNEL_ID
import com.solvodex.client.NOTIFICATION_CHAT_ID
import com.solvodex.client.R
import com.solvodex.client.logger.Logger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.twilio.chat.NotificationPayload

/**
 * Receives the pushes: Twilio chat messages (data with "message_sid") go to the chat client and open the
 * Assistant, other notifications open My Trips. A new FCM token is handed to the chat client for Twilio pushes.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Logger.log(Logger.Priority.DEBUG, LOGTAG, "PushMessagingService: onNewToken")
        (application as? App)?.chatClient?.setFCMToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        Logger.log(Logger.Priority.DEBUG, LOGTAG, "PushMessagingService: onMessageReceived: data=$data")

        // The destination depends only on the key; the chat client call is skipped if the
        // application is not App or has no client.
        val destination = if (data.containsKey(KEY_MESSAGE_SID)) {
            (application as? App)?.chatClient?.handleNotification(NotificationPayload(data))
            PushDestination.Chat
        } else {
            PushDestination.Tours
        }
        // With no text nothing is posted, though a chat payload was already handed over.
        val text = data[KEY_TWILIO_BODY] ?: message.notification?.body ?: return
        val title = message.notification?.title ?: getString(R.string.app_name)
        // All chat pushes share one id, so each replaces the last; other pushes use the hash of
        // the message id or the text. The id is also the PendingIntent request code, so
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching earlier intent.
        val id = if (destination is PushDestination.Chat) NOTIFICATION_CHAT_ID else (message.messageId ?: text).hashCode()

        // the launcher activity (AppActivity) reads the destination when the user opens the notification
        val intent = (packageManager.getLaunchIntentForPackage(packageName) ?: return)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtras(destination.toBundle())
        val pendingIntent = PendingIntent.getActivity(
            this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // Posting can throw SecurityException when notifications are not permitted; it is logged
        // and the push is dropped.
        try {
            NotificationManagerCompat.from(this).notify(id, notification)
        } catch (e: SecurityException) {
            Logger.log(Logger.Priority.WARN, LOGTAG, "PushMessagingService: notifications are not allowed", e)
        }
    }

    companion object {
        private const val KEY_MESSAGE_SID = "message_sid"
        private const val KEY_TWILIO_BODY = "twi_body"
    }
}
