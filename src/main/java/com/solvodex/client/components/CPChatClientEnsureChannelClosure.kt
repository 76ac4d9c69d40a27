/*
 * Receives the list of channels the user belongs to and checks the join status of the one whose
 * unique name matches chname. When none matches, when the list is null, or when the fetch fails,
 * it falls back to ensureChannelOldWay with the same name. Each outcome is logged and recorded as
 * a Sentry breadcrumb first.
 */
package com.solvodex.client.components

import com.solvodex.client.logger.Logger
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo

import io.sentry.Sentry

/**
 * This class provides necessary callbacks for CPChatClient#ensureChannel
 */
class CPChatClientEnsureChannelClosure(
    private val chname: String,
    private val client: CPChatClient
): CallbackListener<List<Channel>>() {
    override fun onSuccess(channels: List<Channel>?) {
        // Only the first match is used; any later channel with the same unique name is ignored.
        val channel = channels?.firstOrNull { it.uniqueName == chname }
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: ensureChannel.onSuccess: ${channels?.size} user channels, channel=$channel")
        Sentry.addBreadcrumb("ChatClient: ensureChannel.onSuccess: ${channels?.size} user channels, channel=$channel")

        if (channel != null) {
            client.checkChannelJoinedStatus(channel)
        } else {
            // not a member yet: find the channel by its name or create it
            client.ensureChannelOldWay(chname)
        }
    }

    override fun onError(errorInfo: ErrorInfo?) {
        Logger.log(Logger.Priority.ERROR, "CPAPP", "ChatClient: ensureChannel.onError: error fetching user channels: $errorInfo")
        Sentry.addBreadcrumb("ChatClient: ensureChannel.onError: error fetching user channels: $errorInfo")

        client.ensureChannelOldWay(chname)
    }
}
