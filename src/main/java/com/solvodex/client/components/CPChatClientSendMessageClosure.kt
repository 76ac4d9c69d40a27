/*
 * Completion callback for one outgoing message. It logs the outcome, adds a Sentry breadcrumb, and
 * then passes the result to every subscriber in the client's subscription map.
 */
package com.solvodex.client.components

import com.solvodex.client.logger.Logger
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message

import io.sentry.Sentry

/**
 * This class provides necessary callbacks for CPChatClient#sendMessage
 */
class CPChatClientSendMessageClosure(
    private val client: CPChatClient,
    private val input: String
): CallbackListener<Message>() {
    override fun onSuccess(msg: Message) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: sendMessage: onSuccess: message sent")
        Sentry.addBreadcrumb("ChatClient: sendMessage: onSuccess: message sent")

        // Each subscriber receives the Message the SDK returned, visited in the map's iteration
        // order.
        client.subscription.forEach { c -> c.value.onMessageSent(msg) }
    }

    override fun onError(errorInfo: ErrorInfo?) {
        Sentry.addBreadcrumb("ChatClient: sendMessage: onError: message not sent: $errorInfo")
        Logger.log(Logger.Priority.ERROR, "CPAPP", "ChatClient: sendMessage: onError: message not sent: $errorInfo")

        // On failure the original input text goes back to subscribers along with the possibly null
        // errorInfo, so they can show what failed.
        client.subscription.forEach { c -> c.value.onSendingError(input, errorInfo) }
    }
}
