/*
 * Implements the chat SDK's ChatClientListener. Most events are only written to the log: errors at
 * ERROR priority, everything else at DEBUG. Client synchronization and token expiry events are not
 * logged here. They are passed on to at most one registered listener of each kind. Each listener
 * lives in a nullable field that its set/remove pair fills or clears, so an event that arrives
 * while its field is null is simply dropped.
 */
package com.solvodex.client.components

import com.solvodex.client.logger.Logger
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import com.twilio.chat.ChatClientListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.User

/**
 * Logs ChatClientListener events and forwards token renewal and client
 * synchronization events to the optional listeners.
 */
class CPChatClientListener(val chatClient: CPChatClient): ChatClientListener {
    /**
     * Holds a single listener. Setting a new one replaces the old one, and while this is null,
     * synchronization statuses go nowhere.
     */
    private var clientSynchronizationListener: ClientSynchronizationListener? = null
    /**
     * Follows the same single-slot rule as the synchronization listener, covering both the
     * about-to-expire and the expired callbacks.
     */
    private var tokenRenewalListener: TokenRenewalListener? = null

    /**
     * Replaces any earlier listener rather than adding a second one.
     */
    fun setTokenRenewalListener(l: TokenRenewalListener) {
        tokenRenewalListener = l
    }

    fun removeTokenRenewalListener() {
        tokenRenewalListener = null
    }

    fun setClientSynchronizationListener(l: ClientSynchronizationListener) {
        clientSynchronizationListener = l
    }

    fun removeClientSynchronizationListener() {
        clientSynchronizationListener = null
    }

    override fun onAddedToChannelNotification(channelSid: String?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onAddedToChannelNotification: arg=${channelSid}")
    }

    override fun onChannelAdded(channel: Channel?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onChannelAdded: arg=${channel}")
    }

    override fun onChannelDeleted(channel: Channel?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onChannelDeleted: arg=${channel}")
    }

    override fun onChannelInvited(channel: Channel?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onChannelInvited: arg=${channel}")
    }

    override fun onChannelJoined(channel: Channel?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onChannelJoined: arg=${channel}")
    }

    override fun onChannelSynchronizationChange(channel: Channel?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onChannelSynchronizationChange: arg=${channel}")
    }

    /**
     * Logs both the channel and the reason it changed, in that order.
     */
    override fun onChannelUpdated(channel: Channel?, updateReason: Channel.UpdateReason?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onChannelUpdated: arg1=${channel} arg2=${updateReason}")
    }

    /**
     * Nothing is logged for this event. The status, which may be null, is handed on unchanged to
     * the registered listener, if there is one.
     */
    override fun onClientSynchronization(status: ChatClient.SynchronizationStatus?) {
        clientSynchronizationListener?.onClientSynchronization(status)
    }

    override fun onConnectionStateChange(state: ChatClient.ConnectionState?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onConnectionStateChange: arg=${state}")
    }

    /**
     * This is the only event logged at ERROR priority. Notification failures below also carry an
     * ErrorInfo but are logged at DEBUG.
     */
    override fun onError(errorInfo: ErrorInfo?) {
        Logger.log(Logger.Priority.ERROR, "CPAPP", "ChatClient: CPChatClientListener: onError: arg=${errorInfo}")
    }

    override fun onInvitedToChannelNotification(channelSid: String?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onInvitedToChannelNotification: arg=${channelSid}")
    }

    override fun onNewMessageNotification(channelSid: String?, messageSid: String?, messageIndex: Long) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onNewMessageNotification: arg1=${channelSid} arg2=${messageSid} arg3=${messageIndex}")
    }

    override fun onNotificationFailed(errorInfo: ErrorInfo?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onNotificationFailed: arg=${errorInfo}")
    }

    override fun onNotificationSubscribed() {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onNotificationSubscribed")
    }

    override fun onRemovedFromChannelNotification(channelSid: String?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onRemovedFromChannelNotification: arg=${channelSid}")
    }

    /**
     * This class forwards the event without logging and fetches no token itself. Any renewal is up
     * to the registered listener.
     */
    override fun onTokenAboutToExpire() {
        tokenRenewalListener?.onTokenAboutToExpire()
    }

    override fun onTokenExpired() {
        tokenRenewalListener?.onTokenExpired()
    }

    override fun onUserSubscribed(user: User?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onUserSubscribed: arg=${user}")
    }

    override fun onUserUnsubscribed(user: User?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onUserUnsubscribed: arg=${user}")
    }

    override fun onUserUpdated(user: User?, updateReason: User.UpdateReason?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onUserUpdated: arg1=${user} arg2=${updateReason}")
    }

    /**
     * Receives each synchronization status the SDK reports to the listener above.
     */
    interface ClientSynchronizationListener {
        fun onClientSynchronization(status: ChatClient.SynchronizationStatus?)
    }

    /**
     * Receives the two token expiry stages, first the advance warning and then expiry, as the SDK
     * reports them.
     */
    interface TokenRenewalListener {
        fun onTokenAboutToExpire()
        fun onTokenExpired()
    }
}
