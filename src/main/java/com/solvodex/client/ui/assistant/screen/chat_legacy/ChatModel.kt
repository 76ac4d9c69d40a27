package com.solvodex.client.ui.assistant.screen.chat_legacy

import androidx.lifecycle.ViewModel
import com.solvodex.client.App
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent
import com.solvodex.client.components.CPChatClient
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.models.response.TwilioTokensResponse
import com.solvodex.client.v2.di.AppComponent
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Member
import com.twilio.chat.Message
import io.sentry.Sentry
import kotlin.math.max

class ChatModel : ViewModel(), CPChatClient.ChatDataHandler, MessagesListAdapter.OnLoadMoreListener, MessagesListAdapter.OnMessageClickListener<ChatkitMessage> {
    private val app by lazy {
        App.instance
    }

    val chatClient: CPChatClient? by lazy {
        App.instance.chatClient
    }

    private val twilio: TwilioTokensResponse?
        get() = AppComponent.factory.authStorage.twilioTokensResponse

    private val messages = mutableSetOf<ChatkitMessage>()
    private var maxMessageIndex: Long? = null
    var messageAdapter: MessagesListAdapter<ChatkitMessage>? = null

    override fun onCleared() {
        chatClient?.removeHandler(this)
        super.onCleared()
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: onCleared: unsubscribed from chat client events")
    }

    fun twilioIdentity(): String {
        val twilio = this.twilio
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: twilioIdentity: twilio identity=${twilio?.identity}")
        return twilio?.identity ?: "anonymous"
    }

    interface ChatUIHandler {
        fun onMessageClick(message: ChatkitMessage)
        fun onDisplayProgressBar()
        fun onMessageAdded()
        fun onHideProgressBar()
        fun onSendingMessage(messageText: String)
        fun onMessageSent(message: Message)
        fun onSendingError(input: String, errorInfo: ErrorInfo?)
        fun onConnectionError(reason: String? = null, attempt: Int? = null)
    }

    private var subscription = mutableMapOf<Int, ChatUIHandler>()

    fun addHandler(v: ChatUIHandler) {
        chatClient?.addHandler(this)
        subscription[v.hashCode()] = v

        val me = twilioIdentity()

        val holders = MessageHolders().apply {
            setIncomingTextHolder(CustomIncomingMessageViewHolder::class.java)
            setOutcomingTextHolder(CustomOutcomingMessageViewHolder::class.java)
        }
        messageAdapter = MessagesListAdapter<ChatkitMessage>(me, holders, null)
            .apply {
                setLoadMoreListener(this@ChatModel)
                setOnMessageClickListener(this@ChatModel)
            }

        Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: addHandler: subscribed to chat client events as ${me}")
    }

    fun removeHandler(v: ChatUIHandler) {
        val hash = v.hashCode()

        if (subscription.containsKey(hash)) {
            subscription.remove(hash)
        }
        chatClient?.removeHandler(this)
        maxMessageIndex = null
        messageAdapter = null
    }

    fun onHandlerResumed(v: ChatUIHandler) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: onHandlerResumed: checking whether Twilio connection is alive")
        chatClient?.resetConnectionIfNotEstablished()
    }

    fun reconnect(force: Boolean = false) {
        if (force) {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: reconnect: force disconnect and reconnect to Twilio")
            chatClient?.resetConnection()
        } else {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: reconnect: checking whether Twilio connection is alive")
            chatClient?.resetConnectionIfNotEstablished()
        }
    }

    fun sendMessage(input: String) = chatClient?.sendMessage(input)

    fun loadMore(page: Int = 0, totalItemsCount: Int = 0) {
        subscription.forEach { v ->
            v.value.onDisplayProgressBar()
        }
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: loadMore: maxMessageIndex=$maxMessageIndex page=$page")
        chatClient?.loadMessageHistoryPage(maxMessageIndex, page)
    }

    override fun onMessage(message: Message) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: onMessage: author=${message.author} text=${message.messageBody}")
        Sentry.addBreadcrumb("Chat/model.onMessage: author=${message.author}")
        ChatkitMessage(
            message.messageIndex,
            message.sid,
            message.author,
            message.dateCreatedAsDate.time,
            message.messageBody
        ).let { model ->
            if (messages.add(model)) messageAdapter?.addToStart(model, true)
        }
        subscription.forEach { v ->
            v.value.onHideProgressBar()
        }

        if (chatClient?.chatClient?.myIdentity != message.author) {
            if (!AppComponent.factory.authRepository.isGuide()) {
                AppComponent.factory.chatRepository.setUnreadMessages(true)
            }

            AppComponent.factory.analytics.track(CpAnalyticsEvent.ChatMessageReceived(message.messageBody, message.author))
        }
    }

    override fun onTypingStarted(channel: Channel, member: Member) { }

    override fun onTypingEnded(channel: Channel, member: Member) { }

    override fun onChannelConnected(channel: Channel) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: onChannelConnected: hey, got a channel ${channel}")
        Sentry.addBreadcrumb("Chat/model: onChannelConnected: channel=${channel}")
    }

    override fun onMessageHistoryPage(messageList: List<Message>, page: Int?, pageSize: Int) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: onMessageHistoryPage: messages.size=${messageList.size} page=$page pageSize=$pageSize maxMessageIndex=$maxMessageIndex")

        if (maxMessageIndex == null) {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: onMessageHistoryPage: clear")
            this.messages.clear()
            messageAdapter?.clear()
        }

        val newMessages = mutableListOf<ChatkitMessage>()
        for (i in messageList.reversed()) {
            ChatkitMessage(
                i.messageIndex,
                i.sid,
                i.author,
                i.dateCreatedAsDate.time,
                i.messageBody
            ).let { model ->
                val added = this.messages.add(model)
                if (added) {
                    newMessages.add(model)
                }
            }
        }

        if (newMessages.size > 0) {
            Sentry.addBreadcrumb("Chat.onMessageHistoryPage: page=${newMessages.first().idx}-${newMessages.last().idx}")
            maxMessageIndex = max(maxMessageIndex ?: -1L, this.messages.maxOfOrNull { it.idx } ?: -1L)
            chatClient?.markAllMessagesConsumed()

            Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: onMessageHistoryPage: firstIdx=${messageList.first().messageIndex}/${messageList.first().dateCreatedAsDate} lastIdx=${messageList.last().messageIndex}/${messageList.last().dateCreatedAsDate} -> $maxMessageIndex")
            messageAdapter?.addToEnd(newMessages, false)
        } else {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: got empty history page")
            Sentry.addBreadcrumb("Chat.onMessageHistoryPage: got empty history page")
        }

        subscription.forEach { v ->
            v.value.onHideProgressBar()
        }
        subscription.forEach { v ->
            v.value.onMessageAdded()
        }
    }

    override fun onMessageHistoryEnd(page: Int?, pageSize: Int) {
        subscription.forEach { v ->
            v.value.onHideProgressBar()
        }
    }

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: onLoadMore: page=$page totalItemsCount=$totalItemsCount")
        Sentry.addBreadcrumb("Chat.onLoadMore: page=$page totalItemsCount=$totalItemsCount")
        loadMore(page, totalItemsCount)
    }

    override fun onMessageClick(message: ChatkitMessage) {
        subscription.forEach { v ->
            v.value.onMessageClick(message)
        }
    }

    override fun onMessageSending(input: String) {
        subscription.forEach { v ->
            v.value.onDisplayProgressBar()
        }
        subscription.forEach { v ->
            v.value.onSendingMessage(input)
        }
    }

    override fun onMessageSent(message: Message) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "Chat/model: onMessageSent: author=${message.author} text=${message.messageBody}")
        Sentry.addBreadcrumb("Chat/model.onMessageSent: author=${message.author}")
        AppComponent.factory.analytics.track(CpAnalyticsEvent.ChatMessageSent(message.messageBody))

        ChatkitMessage(
            message.messageIndex,
            message.sid,
            message.author,
            message.dateCreatedAsDate.time,
            message.messageBody
        ).let { model ->
            if (messages.add(model)) messageAdapter?.addToStart(model, true)
        }

        if (chatClient?.chatClient?.myIdentity != message.author) {
            if (!AppComponent.factory.authRepository.isGuide()) {
                AppComponent.factory.chatRepository.setUnreadMessages(true)
            }
        }

        subscription.forEach { v ->
            v.value.onHideProgressBar()
        }
        subscription.forEach { v ->
            v.value.onMessageSent(message)
        }
    }

    override fun onSendingError(input: String, errorInfo: ErrorInfo?) {
        subscription.forEach { v ->
            v.value.onHideProgressBar()
        }
        subscription.forEach { v ->
            v.value.onSendingError(input, errorInfo)
        }
    }

    override fun onConnectionError(reason: String?, attempt: Int?) {
        subscription.forEach { v ->
            v.value.onConnectionError(reason, attempt)
        }
    }
}
