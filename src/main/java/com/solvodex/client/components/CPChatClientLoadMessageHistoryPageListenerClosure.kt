/*
 * Forwards a loaded page of messages to every subscriber. In check mode it instead turns the
 * channel's last message into an unread flag for the app and, for non-guide users, for the chat
 * repository. Failures reach subscribers as connection errors.
 */
package com.solvodex.client.components

import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.di.AppComponent
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message

import io.sentry.Sentry

/**
 * This class provides necessary callbacks for CPChatClient#loadMessageHistoryPage.
 * With [checkMessages] the page is not shown: the last message only tells whether there are unread messages.
 */
class CPChatClientLoadMessageHistoryPageListenerClosure(
    private val id: String,
    private val startIndex: Long?,
    private val count: Int,
    private val client: CPChatClient,
    private val checkMessages: Boolean
): CallbackListener<List<Message>>() {
    override fun onSuccess(messages: List<Message>) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: $id: loadMessageHistoryPage.onSuccess: ${messages.size} messages (startIndex=$startIndex count=$count checkMessages=$checkMessages)")
        Sentry.addBreadcrumb("ChatClient: $id: loadMessageHistoryPage.onSuccess: ${messages.size} messages (startIndex=$startIndex count=$count)")

        if (checkMessages) {
            // Unread means three things hold: the last message exists, it was written by an
            // identity other than the signed-in one, and it is past the last consumed index or
            // nothing has been consumed yet. For example, index 12 with 10 consumed gives true,
            // and index 10 with 10 consumed gives false.
            client.getLastMessageAndLastConsumedMessageIndex { last, lastConsumedMessageIndex ->
                val hasUnread = last != null && last.author != client.chatClient?.myIdentity &&
                    (lastConsumedMessageIndex == null || last.messageIndex > lastConsumedMessageIndex)
                client.app.hasUnreadMessages(hasUnread)

                // Guides skip the repository update, while the app flag above is set for every
                // user.
                if (!AppComponent.factory.authRepository.isGuide())
                    AppComponent.factory.chatRepository.setUnreadMessages(hasUnread)
            }
        } else {
            // startIndex is narrowed from Long to Int for subscribers and stays null when absent.
            client.subscription.values.forEach { it.onMessageHistoryPage(messages, startIndex?.toInt(), count) }
        }
    }

    override fun onError(errorInfo: ErrorInfo?) {
        Logger.log(Logger.Priority.ERROR, "CPAPP", "ChatClient: $id: loadMessageHistoryPage.onError: $errorInfo")
        Sentry.addBreadcrumb("ChatClient: $id: loadMessageHistoryPage.onError: $errorInfo")

        client.subscription.values.forEach { it.onConnectionError(errorInfo?.message) }
    }
}
