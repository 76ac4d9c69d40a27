/*
 * Callback for setting a channel's last consumed message index. It logs the index together with
 * the unread count the SDK returns, then tells the app whether any unread messages remain.
 */
package com.solvodex.client.components

import com.solvodex.client.logger.Logger
import com.twilio.chat.CallbackListener

class CPChatClientSetLastConsumedMessageIndexClosure(
    private val index: Long,
    private val client: CPChatClient
): CallbackListener<Long>() {
    override fun onSuccess(numberOfUnconsumed: Long?) {
        Logger.log(
            Logger.Priority.DEBUG,
            "CPAPP",
            "ChatClient: setLastConsumedMessageIndex: callback: index=$index numberOfUnconsumed=$numberOfUnconsumed"
        )

        // A null count counts as no unread messages. For example, 3 gives true, while 0 or null
        // gives false.
        client.app.hasUnreadMessages(numberOfUnconsumed != null && numberOfUnconsumed > 0L)
    }
}
