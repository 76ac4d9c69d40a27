/*
 * Handles the result of joining a chat channel. On success it reports the channel to
 * onChannelConnected. On failure it calls joinChannel again with dontRepeat set. A failure seen
 * with dontRepeat already set goes to every subscriber's onConnectionError.
 */
package com.solvodex.client.components

import com.solvodex.client.logger.Logger
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener

import io.sentry.Sentry

/**
 * This class provides necessary callbacks for CPChatClient#joinChannel
 */
class CPChatClientJoinChannelClosure(
    private val channel: Channel,
    private val client: CPChatClient,
    private val dontRepeat: Boolean
): StatusListener() {
    override fun onSuccess() {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: joinChannel.onSuccess: joined channel $channel")
        Sentry.addBreadcrumb("ChatClient: joinChannel.onSuccess: joined channel $channel")

        client.onChannelConnected(channel)
    }

    override fun onError(errorInfo: ErrorInfo?) {
        Logger.log(Logger.Priority.ERROR, "CPAPP", "ChatClient: joinChannel.onError: error joining channel $channel (dontRepeat=$dontRepeat): $errorInfo")
        Sentry.addBreadcrumb("ChatClient: joinChannel.onError: error joining channel $channel (dontRepeat=$dontRepeat): $errorInfo")

        if (dontRepeat) {
            // When no error info is given, toString yields the text null, so subscribers still
            // receive a message.
            client.subscription.values.forEach { it.onConnectionError(errorInfo.toString()) }
        } else {
            client.joinChannel(channel, dontRepeat = true)
        }
    }
}
