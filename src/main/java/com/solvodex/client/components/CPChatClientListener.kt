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
    private var clientSynchronizationListener: ClientSynchronizationListener? = null
    private var tokenRenewalListener: TokenRenewalListener? = null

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

    override fun onAddedToChannelNotification(arg0: String?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onAddedToChannelNotification: arg=${arg0}")
    }

    override fun onChannelAdded(arg0: Channel?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onChannelAdded: arg=${arg0}")
    }

    override fun onChannelDeleted(arg0: Channel?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onChannelDeleted: arg=${arg0}")
    }

    override fun onChannelInvited(arg0: Channel?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onChannelInvited: arg=${arg0}")
    }

    override fun onChannelJoined(arg0: Channel?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onChannelJoined: arg=${arg0}")
    }

    override fun onChannelSynchronizationChange(arg0: Channel?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onChannelSynchronizationChange: arg=${arg0}")
    }

    override fun onChannelUpdated(arg0: Channel?, arg1: Channel.UpdateReason?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onChannelUpdated: arg1=${arg0} arg2=${arg1}")
    }

    override fun onClientSynchronization(status: ChatClient.SynchronizationStatus?) {
        clientSynchronizationListener?.onClientSynchronization(status)
    }

    override fun onConnectionStateChange(arg0: ChatClient.ConnectionState?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onConnectionStateChange: arg=${arg0}")
    }

    override fun onError(arg0: ErrorInfo?) {
        Logger.log(Logger.Priority.ERROR, "CPAPP", "ChatClient: CPChatClientListener: onError: arg=${arg0}")
    }

    override fun onInvitedToChannelNotification(arg0: String?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onInvitedToChannelNotification: arg=${arg0}")
    }

    override fun onNewMessageNotification(arg0: String?, arg1: String?, arg2: Long) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onNewMessageNotification: arg1=${arg0} arg2=${arg1} arg3=${arg2}")
    }

    override fun onNotificationFailed(arg0: ErrorInfo?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onNotificationFailed: arg=${arg0}")
    }

    override fun onNotificationSubscribed() {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onNotificationSubscribed")
    }

    override fun onRemovedFromChannelNotification(arg0: String?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onRemovedFromChannelNotification: arg=${arg0}")
    }

    override fun onTokenAboutToExpire() {
        tokenRenewalListener?.onTokenAboutToExpire()
    }

    override fun onTokenExpired() {
        tokenRenewalListener?.onTokenExpired()
    }

    override fun onUserSubscribed(arg0: User?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onUserSubscribed: arg=${arg0}")
    }

    override fun onUserUnsubscribed(arg0: User?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onUserUnsubscribed: arg=${arg0}")
    }

    override fun onUserUpdated(arg0: User?, arg1: User.UpdateReason?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: CPChatClientListener: onUserUpdated: arg1=${arg0} arg2=${arg1}")
    }

    interface ClientSynchronizationListener {
        fun onClientSynchronization(status: ChatClient.SynchronizationStatus?)
    }

    interface TokenRenewalListener {
        fun onTokenAboutToExpire()
        fun onTokenExpired()
    }
}
