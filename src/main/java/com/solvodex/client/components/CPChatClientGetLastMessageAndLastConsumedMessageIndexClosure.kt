/*
 * Hands the last message of a fetched list, or null if the list is null or empty, to a
 * caller-supplied callback. The current channel's last consumed message index goes with it.
 */
package com.solvodex.client.components

import com.solvodex.client.logger.Logger
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message

/**
 * This class provides necessary callbacks for CPChatClient#getLastMessageAndLastConsumedMessageIndex
 */
class CPChatClientGetLastMessageAndLastConsumedMessageIndexClosure(
    private val callback: (Message?, Long?) -> Unit,
    private val client: CPChatClient
): CallbackListener<List<Message>>() {
    override fun onSuccess(messages: List<Message>?) {
        // Read when success arrives, from the client's current channel. It is null when the client
        // has no channel or no messages object.
        val lastConsumedMessageIndex = client.channel?.messages?.lastConsumedMessageIndex
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: getLastMessageAndLastConsumedMessageIndex.onSuccess: last=${messages?.lastOrNull()} lastConsumedMessageIndex=$lastConsumedMessageIndex")

        callback(messages?.lastOrNull(), lastConsumedMessageIndex)
    }

    /**
     * Failures are only logged, and the callback is not invoked, so a caller waiting on it gets no
     * result.
     */
    override fun onError(errorInfo: ErrorInfo?) {
        Logger.log(Logger.Priority.ERROR, "CPAPP", "ChatClient: getLastMessageAndLastConsumedMessageIndex.onError: $errorInfo")
    }
}
