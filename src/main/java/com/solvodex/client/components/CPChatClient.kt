/*
 * Keeps one Twilio chat client and one channel connected for the app, and gives subscribed
 * ChatDataHandlers channel, message, typing and error events. The token manager sends
 * configuration to onTwilioConfigurationUpdate, which creates or updates the client.
 * createCallbackListener then leads to onceConnectionEstablished and ensureChannel, and lookup,
 * creation and joining end in onChannelConnected. onChannelConnected waits until client sync has
 * also completed, then onceChannelConnected waits for full channel sync and drains callbackQueue.
 * Sends and history loads made while disconnected are queued there, and ensureConnection is
 * called, which retries on a timer or resets the client.
 */
package com.solvodex.client.components

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.solvodex.client.App
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.models.response.TwilioTokensResponse
import com.solvodex.client.v2.di.AppComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.twilio.chat.Attributes
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ChannelListener
import com.twilio.chat.Channels
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Member
import com.twilio.chat.Message
import com.twilio.chat.NotificationPayload

import io.reactivex.Observable
import io.sentry.Sentry

import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

import kotlin.concurrent.schedule
import kotlin.math.min
import kotlin.random.Random

/**
 * v2: prefix: ChatClient
 */
class CPChatClient(private val context: Context) :
    ChannelListener,
    CPChatClientListener.TokenRenewalListener,
    CPChatClientListener.ClientSynchronizationListener,
    TwilioTokenManager.TwilioConfigurationReceiver
{
    // Replaced only by the creation callbacks, onTwilioConfigurationUpdate and logout; null means
    // no client exists or one is still being created.
    var chatClient: ChatClient? = null
        private set
    // Stored by setFCMToken so onceConnectionEstablished can register it again on each new client.
    private var fcmToken: String? = null // FCM token to be re-registered upon reconnection
    // Counts CONNECTING re-checks since the last CONNECTED state, new configuration or logout;
    // ensureConnection uses it to choose a RECONNECT_TIMEOUTS entry and to decide when to reset.
    private var reconnectCount = 0 // how many times attempts were made to connect the client at once (to avoid infinite loops)
    private var curTimer: TimerTask? = null // the reconnect timer
    internal var channel: Channel? = null // current connected or null
    // Set by onChannelConnected and cleared together with isClientSynced once both conditions have
    // been met.
    private var isChannelConnected: Boolean = false // set to true when onChannelConnected is called (internal)
    // Set only when synchronization reports COMPLETED; onChannelConnected fires subscribers only
    // while this is true.
    private var isClientSynced: Boolean = false // set to true when onClientSynchronization is called (internal)
    private var isConnecting: Boolean = false // while the connection is being set up
    // Set by resetConnection and cleared at the end of every ensureConnection run, so the reset
    // guard holds only between a reset and the next ensureConnection.
    private var isResetting: Boolean = false // while a reset resetConnection routine is being performed
    internal var twilio: TwilioTokensResponse? = null // twilio configuration from the server
    private var disconnectedManually = false
    // Keyed by each handler's hashCode, so two handlers with equal hash codes replace each other,
    // and adding the same handler twice keeps a single entry.
    internal val subscription = mutableMapOf<Int, ChatDataHandler>() // collection of callbacks for subscribers
    // Runnables are run in FIFO order by onceChannelConnected after the channel is fully
    // synchronized; until then they are held here.
    private val callbackQueue = LinkedList<Runnable>() // used when sending messages but connection is not set up yet
    internal val app: App by lazy(CPChatClientAppProvider) // application reference (ordinary)
    private val chatClientListener = CPChatClientListener(this) // listener delegate to receive client events
    // BehaviorRelay replays the latest value to new subscribers, and toSerialized lets accept be
    // called from several threads.
    internal val isPresentingMessageState: Relay<Boolean> = BehaviorRelay.create<Boolean>().toSerialized()

    // The instance must be constructed on a thread with a Looper, otherwise the !! throws; the
    // delayed reset and channel-sync retries run on that looper.
    private val handler = Handler(Looper.myLooper()!!)

    /**
     * Postpone client creation a bit
     */
    private val resetConnectionRunnable = Runnable {
        // By the time this runs, logout has cleared chatClient, so ensureConnection asks for a new
        // token unless a creation is already in progress.
        ensureConnection()
    }

    // Passed to ChatClient.create by onTwilioConfigurationUpdate; both outcomes clear isConnecting
    // so the next ensureConnection can start another attempt.
    val createCallbackListener = object : CallbackListener<ChatClient>() {
        override fun onSuccess(c: ChatClient?) {
            // now that the client has been created, attach it to the chat client view
            chatClient = c
            // The listener must be attached before any channel work so that token expiry and
            // synchronization callbacks reach this class.
            chatClient?.addListener(chatClientListener)
            isConnecting = false
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: onTwilioConfigurationUpdate.connect.onSuccess: created Twilio chat client (identity=${twilio?.identity}) connectionState=${chatClient?.connectionState}")
            Sentry.addBreadcrumb("ChatClient: onTwilioConfigurationUpdate.onSuccess: created Twilio chat client")
            // Uses the stored twilio configuration, so the channel name comes from the
            // configuration that triggered this creation.
            onceConnectionEstablished(twilio)
        }

        override fun onError(errorInfo: ErrorInfo?) {
            // in the event of an error, we want to be sure
            // to clear out the chat client
            chatClient = null
            // chatClient is cleared on failure, so the next ensureConnection takes the "no client"
            // branch and requests a token again.
            isConnecting = false
            Logger.log(Logger.Priority.ERROR, "CPAPP", "ChatClient: onTwilioConfigurationUpdate.connect.onError: Error creating Twilio chat client: $errorInfo")
            Sentry.addBreadcrumb("ChatClient: onTwilioConfigurationUpdate.onError: Error creating Twilio chat client: $errorInfo")

            // notify connection errors
            subscription.values.forEach { it.onConnectionError(errorInfo.toString(), reconnectCount) }
        }
    }

    init {
        ChatClient.setLogLevel(0)
        // receive Twilio configuration updates
        app.twilioTokenManager.subscribe(this)
        // Synchronization and token renewal events from the listener delegate come back to this
        // instance through these two registrations.
        chatClientListener.setTokenRenewalListener(this)
        chatClientListener.setClientSynchronizationListener(this)
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: chat client initialized")
    }

    /**
     * Attempts to get a connected channel. After a channel is connected, begins fetching messages from the history.
     */
    fun ensureConnection() {
        // Any pending timer is cancelled first so that only one re-check is ever scheduled. With
        // no client, a token is requested unless a creation is already running. CONNECTED reuses
        // the existing channel. CONNECTING schedules a backoff re-check. Any other state resets
        // the client.
        stopReconnectTimer()
        val chatClient = chatClient
        if (chatClient == null) {
            // isConnecting covers the time from the token request until a create callback, so
            // repeated calls do not start parallel creations.
            if (isConnecting) {
                Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: ensureConnection: is already connecting")
                Sentry.addBreadcrumb("ChatClient: ensureConnection: is already connecting")
            } else {
                isConnecting = true
                Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: ensureConnection: calling TwilioTokenManager to fetch valid Twilio token")
                Sentry.addBreadcrumb("ChatClient: ensureConnection: calling TwilioTokenManager to fetch valid Twilio token")
                // The response arrives later through onTwilioConfigurationUpdate, which creates
                // the client.
                app.twilioTokenManager.postToken()
            }
        } else when (chatClient.connectionState) {
            // Reaching CONNECTED resets the backoff, so a later drop starts again from the first
            // timeout.
            ChatClient.ConnectionState.CONNECTED -> {
                // connection is established
                reconnectCount = 0
                Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: ensureConnection: connection is already established (state=${this.chatClient?.connectionState})")
                Sentry.addBreadcrumb("ChatClient: ensureConnection: connection is already established")
                onceConnectionEstablished(reuseExisting = true)
            }
            // Example with three timeouts: counts 0, 1 and 2 use entries 0 to 2, and count 3 uses
            // the last entry. When the count reaches 4, which is greater than 3, the client is
            // reset instead, so four timed waits come before a reset.
            ChatClient.ConnectionState.CONNECTING -> {
                // connection is being established:
                // set up a timer to re-check this

                // check if connection is in "connecting" state for too long
                if (reconnectCount > RECONNECT_TIMEOUTS.size) {
                    Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: ensureConnection: connection is being established for too long ($reconnectCount attempt), recreating chat client from scratch")
                    Sentry.addBreadcrumb("ChatClient: ensureConnection: connection is being established for too long ($reconnectCount attempt), recreating chat client from scratch")
                    resetConnection()
                } else {
                    // pick a new timeout (last - in case of more reconnects)
                    val retryTimeout = if (reconnectCount < RECONNECT_TIMEOUTS.size) {
                        // Entries are in seconds; the timer below multiplies by 1000 to get
                        // milliseconds.
                        RECONNECT_TIMEOUTS[reconnectCount]
                    } else {
                        RECONNECT_TIMEOUTS.last()
                    }

                    // setup a timer: on wakeup, invoke this func again
                    reconnectCount += 1
                    // The task calls ensureConnection again when it fires, and that call cancels
                    // this task through stopReconnectTimer and then checks the state anew.
                    curTimer = Timer("chatReconnect", false).schedule(retryTimeout * 1000L) {
                        curTimer = this
                        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: ensureConnection.reconnectTimer: waking up after ${retryTimeout}s timeout (retry ${reconnectCount}, state=${this@CPChatClient.chatClient?.connectionState})")
                        ensureConnection()
                    }

                    // print debug info
                    Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: ensureConnection: connection is being established (state=${this.chatClient?.connectionState}), checking again in $retryTimeout seconds")
                    Sentry.addBreadcrumb("ChatClient: ensureConnection: connection is being established (state=${this.chatClient?.connectionState}), checking again in $retryTimeout seconds")
                }
            }
            else -> {
                // connection must be restored
                Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: ensureConnection: connection is not established (state=${this.chatClient?.connectionState}), shutting down and reconnecting immediately")
                Sentry.addBreadcrumb("ChatClient: ensureConnection: connection is not established (state=${this.chatClient?.connectionState}), shutting down and reconnecting immediately")
                // Covers every state other than CONNECTED and CONNECTING; resetConnection shuts
                // the client down and schedules ensureConnection again after its delay.
                resetConnection()
            }
        }
        
        // we should already be in a connection process - don't force it
        isResetting = false
    }

    // Only the pending task is cancelled; a task that is already running continues to completion.
    fun stopReconnectTimer() {
        (curTimer)?.cancel()
        this.curTimer = null
    }

    /**
     * Callback for ChatClientListener
     */
    override fun onClientSynchronization(status: ChatClient.SynchronizationStatus?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: onClientSynchronization: status=$status")

        // Other statuses are ignored. When the channel was already found before sync completed,
        // this call runs onChannelConnected again, so channel lookup and client sync can finish in
        // either order.
        if (status == ChatClient.SynchronizationStatus.COMPLETED) {
            isClientSynced = true
            channel?.let { onChannelConnected(it) }
        }
    }

    /**
     * Callback for ChatClientListener: Fires when the current token is about to expire.
     * This event fires with enough time to update the token.
     * If the token is not updated before it expires, the client will be disconnected.
     */
    override fun onTokenAboutToExpire() {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: onTokenAboutToExpire: asking Twilio token manager to renew the token")
        // The renewed configuration arrives in onTwilioConfigurationUpdate, which updates the
        // token in place while the client is connected.
        app.twilioTokenManager.refreshToken()
    }

    /**
     * Callback for ChatClientListener: Fires when the current token has expired.
     */
    override fun onTokenExpired() {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: onTokenExpired: asking Twilio token manager to renew the token")
        // Same renewal path as onTokenAboutToExpire; if the client has already dropped, the update
        // creates a new client.
        app.twilioTokenManager.refreshToken()
    }

    /**
     * Receive twilio configuration
     */
    override fun onTwilioConfigurationUpdate(cfg: TwilioTokensResponse) {
        // Stored before creation because createCallbackListener reads twilio to find the channel
        // name.
        twilio = cfg
        val twilioCallback = CPChatClientUpdateTokenClosure(cfg)
        // Fresh configuration restarts the CONNECTING backoff from the first timeout.
        reconnectCount = 0

        // if already connected, we'll just update tokens
        if (chatClient?.connectionState == ChatClient.ConnectionState.CONNECTED) {
            // Only a CONNECTED client keeps its session; every other state, including CONNECTING,
            // discards the client and builds a new one.
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: onTwilioConfigurationUpdate: updating Twilio token for existing connection (twilio.identity=${cfg.identity})")
            Sentry.addBreadcrumb("ChatClient: onTwilioConfigurationUpdate: updating Twilio token for existing connection")
            // The configuration's fcmToken field is passed as the new token for the existing
            // client.
            chatClient?.updateToken(cfg.fcmToken, twilioCallback)
        } else {
            // create a new client otherwise
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: onTwilioConfigurationUpdate: creating new connection (twilio.identity=${cfg.identity}. current connection state=${chatClient?.connectionState})")
            Sentry.addBreadcrumb("ChatClient: onTwilioConfigurationUpdate: creating new connection")
            // The region is fixed as "us1" for every client this class creates.
            val props = ChatClient.Properties.Builder()
                .setRegion("us1")
                .createProperties()

            // The old client is shut down and cleared before creation, so the null checks
            // elsewhere treat the gap as "no client".
            chatClient?.shutdown()
            chatClient = null
            isConnecting = true
            ChatClient.create(context.applicationContext, cfg.fcmToken, props, createCallbackListener)
        }
    }

    // With reuseExisting and a held channel, it goes straight to the queue drain. With a
    // configuration, it re-registers the stored FCM token and looks up the channel by name. With
    // neither, it only logs and does nothing else.
    fun onceConnectionEstablished(cfg: TwilioTokensResponse? = null, reuseExisting: Boolean = false) {
        // ensure channel - if specified
        if (reuseExisting && this.channel != null) {
            channel?.let {
                Log.d("ChatClient", "CPAPP: onceConnectionEstablished: reusing existing channel=${it}")
                onceChannelConnected()
            }
        } else if (cfg != null) {
            // register FCM
            fcmToken?.let { registerFCMToken(it) }

            // obtain a new channel
            Log.d("ChatClient", "CPAPP: onceConnectionEstablished: going to create channel with name=${cfg.channelName}")
            Sentry.addBreadcrumb("ChatClient: onSuccess: going to create channel with name=${cfg.channelName}")
            // The lookup result continues through CPChatClientEnsureChannelClosure with the
            // channel name and this instance.
            ensureChannel(cfg.channelName)
        } else {
            Sentry.addBreadcrumb("ChatClient: onceConnectionEstablished: bad implementation - either specify Twilio configuration or set reuseExisting=true")
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: onceConnectionEstablished: bad implementation - either specify Twilio configuration or set reuseExisting=true")
        }
    }

    /**
     * Fetches the user's channel list to find the channel named [chname].
     */
    fun ensureChannel(chname: String) {
        // Does nothing when no client exists, because the safe calls stop at the null chatClient.
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: ensureChannel: fetching channel list (client=$chatClient, chname=${chname})")
        chatClient?.channels?.getUserChannelsList(CPChatClientEnsureChannelClosure(chname, this))
    }

    fun ensureChannelOldWay(chname: String) {
        // Looks up the channel directly by name: a channel that is found goes on to the joined
        // check, a null result creates it, and error code 50300 also leads to creation.
        chatClient?.channels?.getChannel(chname, object : CallbackListener<Channel>() {
            override fun onSuccess(channel: Channel?) {
                Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: ensureChannelOldWay: onSuccess: got channel=${channel}")
                Sentry.addBreadcrumb("ChatClient: ensureChannelOldWay: onSuccess: got channel=${channel}")
                if (channel != null) {
                    checkChannelJoinedStatus(channel)
                } else {
                    createChannel(chname)
                }
            }

            override fun onError(errorInfo: ErrorInfo?) {
                // Any other error is only logged, so the connection sequence stops here until
                // ensureConnection is called again.
                if (errorInfo?.code == 50300) {
                    createChannel(chname)
                } else {
                    Logger.log(Logger.Priority.ERROR, "CPAPP", "ChatClient: ensureChannelOldWay: onError: error getting channel: $errorInfo")
                    Sentry.addBreadcrumb("ChatClient: ensureChannelOldWay: onError: error getting channel: $errorInfo")
                }
            }
        })
    }

    fun checkChannelJoinedStatus(channel: Channel) {
        // The channel is stored before joining, so isConnected can report true once the client is
        // CONNECTED, even before the join completes.
        this.channel = channel
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: checkChannelJoinedStatus: channel status=${channel.status} channel id=${channel.sid}")
        Sentry.addBreadcrumb("ChatClient: checkChannelJoinedStatus: channel status=${channel.status} channel id=${channel.sid}")
        // Any status other than JOINED triggers a join; an existing member goes straight to
        // onChannelConnected.
        if (channel.status != Channel.ChannelStatus.JOINED) {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: checkChannelJoinedStatus: couldn't find user in channel $channel, -> joining")
            Sentry.addBreadcrumb("ChatClient: checkChannelJoinedStatus: couldn't find user in channel $channel -> joining")
            joinChannel(channel)
        } else {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: checkChannelJoinedStatus: user is already a member of the channel $channel")
            Sentry.addBreadcrumb("ChatClient: checkChannelJoinedStatus: user is already a member of the channel $channel")
            onChannelConnected(channel)
        }
    }

    fun joinChannel(channel: Channel, dontRepeat: Boolean = false) {
        // dontRepeat is passed unchanged to the join callback closure together with this instance.
        channel.join(CPChatClientJoinChannelClosure(channel, this, dontRepeat))
    }

    fun createChannel(chname: String) {
        // When no client exists the builder is null, so no channel is built and no callback runs.
        val builder: Channels.ChannelBuilder? = chatClient?.channels?.channelBuilder()
        val attributes: Attributes = Attributes()

        // The same name is used as both friendly and unique name, so a later lookup by that name
        // finds this channel.
        builder?.withFriendlyName(chname)
            ?.withUniqueName(chname)
            ?.withType(Channel.ChannelType.PRIVATE)
            ?.withAttributes(attributes)
            ?.build(object : CallbackListener<Channel>() {
                override fun onSuccess(newChannel: Channel) {
                    Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: createChannel: success: $newChannel")
                    Sentry.addBreadcrumb("ChatClient: createChannel: success: $newChannel")
                    checkChannelJoinedStatus(newChannel)
                }

                override fun onError(errorInfo: ErrorInfo?) {
                    // Code 50307, logged here as the channel already existing, hands off to the
                    // direct lookup; together with the 50300 branch there, lookup and creation can
                    // pass control to each other.
                    if (errorInfo?.code == 50307) {
                        Logger.log(Logger.Priority.ERROR, "CPAPP", "ChatClient: createChannel: channel $chname is reported to exist already: $errorInfo")
                        Sentry.addBreadcrumb("ChatClient: createChannel: channel $chname is reported to exist already: $errorInfo")
                        // the channel exists already, retry with ensureChannelOldWay
                        ensureChannelOldWay(chname)
                    } else {
                        Logger.log(Logger.Priority.ERROR, "CPAPP", "ChatClient: createChannel: error creating channel: $errorInfo")
                        Sentry.addBreadcrumb("ChatClient: createChannel: error creating channel: $errorInfo")
                    }
                }
            })
    }

    fun onChannelConnected(channel: Channel) {
        // The channel side of the rendezvous is recorded whether or not client sync has completed
        // yet.
        isChannelConnected = true

        // Invokes everybody with channel-related ChatDataHandler.onChannelConnected

        // Also, we cannot invoke onChannelConnected until
        // the client is synced.

        if (isClientSynced) {
            // Both flags are cleared before subscribers are notified, so the next cycle again
            // needs a new sync and a new channel connection.
            this.isChannelConnected = false
            this.isClientSynced = false
            // Channel events such as added messages and typing come to this class's
            // ChannelListener overrides from this point on.
            channel.addListener(this)
            subscription.values.forEach { it.onChannelConnected(channel) }
            onceChannelConnected()
        }
    }

    fun onceChannelConnected() {
        // A status other than ALL schedules this method again in 500 ms; removing any pending copy
        // first keeps only one retry queued.
        if (channel?.synchronizationStatus != Channel.SynchronizationStatus.ALL) {
            // the channel is not fully synchronized yet: pause a bit and try again
            handler.removeCallbacks(onceChannelConnectedRunnable)
            handler.postDelayed(onceChannelConnectedRunnable, 500)
            return
        }

        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: onChannelConnected: callbackQueue.size=${callbackQueue.size} channel=${channel} messages=${channel?.messages}")
        // Each queued runnable runs here and sees isConnected true and a fully synchronized
        // channel.
        while (callbackQueue.isNotEmpty()) {
            val runnable = callbackQueue.poll()
            runnable.run()
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: onChannelConnected: scheduled runnable $runnable")
        }
        // optimistic queue cleanup: an attempt to remove stale elements
        if (callbackQueue.size > 0) {
            handler.postDelayed({
                callbackQueue.clear()
                Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: onChannelConnected: cleanup: callbackQueue.size=${callbackQueue.size}")
            }, 1000)
        }
    }

    // Shared instance so removeCallbacks can find and drop a pending retry before a new one is
    // posted.
    val onceChannelConnectedRunnable = Runnable {
        onceChannelConnected()
    }

    fun addHandler(v: ChatDataHandler) {
        // A handler whose hash matches an existing key replaces that entry.
        subscription[v.hashCode()] = v
    }

    fun removeHandler(v: ChatDataHandler) {
        val hash = v.hashCode()
        // The entry is removed by hash code alone, so whichever handler holds that hash is
        // dropped.
        if (subscription.containsKey(hash)) {
            subscription.remove(hash)
        }
    }

    fun logout() {
        // The relay is reset even when no client exists; everything else below runs only if a
        // client is present.
        isPresentingMessageState.accept(false)
        // Timer, backoff count, client, channel and configuration are all cleared, so the next
        // ensureConnection starts from a token request.
        chatClient?.let {
            stopReconnectTimer()
            reconnectCount = 0
            it.shutdown()
            chatClient = null
            channel = null
            twilio = null
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: logout: chat client was shut down (twilio=${twilio})")
            Sentry.addBreadcrumb("ChatClient: logout: chat client was shut down (twilio=${twilio})")
        }
    }

    fun setFCMToken(newToken: String) {
        // Kept so onceConnectionEstablished can register it again on a future client, and
        // registered immediately when a client exists now.
        fcmToken = newToken
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: setFCMToken: got new FCM token (chatClient=$chatClient)")
        Sentry.addBreadcrumb("ChatClient: setFCMToken: registering FCM token")
        registerFCMToken(newToken)
    }

    fun registerFCMToken(token: String) {
        // Does nothing when no client exists; the stored token is registered later from
        // onceConnectionEstablished.
        chatClient?.registerFCMToken(ChatClient.FCMToken(token), CPChatClientRegisterFCMTokenClosure())
    }

    /**
     * Loads a page of message history from the channel.
     * @param maxMessageIndex the index to count pages back from (last messages if not set)
     * @param page offset subtracted from maxMessageIndex
     * @param count maximum number of messages to load (10 if not set)
     */
    fun loadMessageHistoryPage(maxMessageIndex: Long? = null, page: Int = 0, count: Int = 10, checkMessages: Boolean = false) {
        // Six random characters from charPool, used only to tie together the log lines of one
        // call.
        val id: String = List(6) {
            Random.nextInt(
                0,
                charPool.size
            )
        }
            .map(charPool::get)
            .joinToString("")

        // page is subtracted directly from the index. Example: maxMessageIndex 50 and page 10 give
        // startIndex 40. With no maxMessageIndex, the newest messages are loaded.
        val startIndex: Long? = if (maxMessageIndex != null) maxMessageIndex - page else null

        // create a callback object
        val callback = CPChatClientLoadMessageHistoryPageListenerClosure(id, startIndex, count, this, checkMessages)
        // Runs now when connected, or later from onceChannelConnected; if the channel has no
        // messages object at run time, nothing is fetched and no handler is notified.
        val runnable = Runnable {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: ${id}: loadMessageHistoryPage: runnable: channel=${channel} messages=${channel?.messages}")

            val messages = channel?.messages
            if (messages != null) {
                if (startIndex != null) {
                    if (startIndex > 0) {
                        // Select min(count, startIndex + 1) messages before startIndex
                        val realCount = min(count, startIndex.toInt() + 1)
                        // Positive start: the count is capped at startIndex + 1. Example:
                        // startIndex 3 with count 10 fetches min(10, 4) = 4 messages, and
                        // startIndex 40 fetches 10.
                        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: $id: loadMessageHistoryPage: runnable: fetching $realCount messages before $startIndex (maxMessageIndex=$maxMessageIndex, page=$page)")
                        Sentry.addBreadcrumb("ChatClient: $id: loadMessageHistoryPage: fetching $realCount messages before $startIndex (maxMessageIndex=$maxMessageIndex, page=$page)")
                        messages.getMessagesBefore(startIndex, realCount, callback)
                    } else {
                        // A startIndex of zero or less does no fetch and instead reports the end
                        // of history to every handler.
                        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: $id: loadMessageHistoryPage: runnable: reached the beginning of message history")
                        Sentry.addBreadcrumb("ChatClient: $id: loadMessageHistoryPage: reached the beginning of message history")

                        // no more message history pages available
                        subscription.values.forEach { it.onMessageHistoryEnd(startIndex.toInt(), count) }
                    }
                } else {
                    Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: $id: loadMessageHistoryPage: runnable: fetching ${count} last messages")
                    Sentry.addBreadcrumb("ChatClient: $id: loadMessageHistoryPage: fetching $count last messages)")
                    // The shared callback closure gets the id, startIndex and count for both kinds
                    // of fetch.
                    messages.getLastMessages(count, callback)
                }
            }
        }

        // isConnected needs both a CONNECTED client and a held channel; channel sync is not
        // checked on this direct path.
        if (isConnected()) {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: $id: loadMessageHistoryPage: connected: loading history page immediately (startIndex=$startIndex count=$count)")
            Sentry.addBreadcrumb("ChatClient: $id: loadMessageHistoryPage: connected: loading history page immediately (startIndex=$startIndex count=$count)")
            runnable.run()
        } else {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: $id: loadMessageHistoryPage: NOT connected: waiting until connection is established (startIndex=$startIndex count=$count)")
            Sentry.addBreadcrumb("ChatClient: $id: loadMessageHistoryPage: NOT connected: waiting until connection is established (startIndex=$startIndex count=$count)")
            // Queued before ensureConnection so the request survives a client rebuild and runs
            // once the channel is fully synchronized.
            callbackQueue.add(runnable)
            ensureConnection()
        }
    }

    fun isConnected(): Boolean {
        // True even before the join or channel sync completes, since checkChannelJoinedStatus
        // stores the channel first.
        return chatClient?.connectionState == ChatClient.ConnectionState.CONNECTED && channel != null
    }

    // New subscribers get the latest value right away because of the BehaviorRelay.
    fun observeIsPresentingMessageState(): Observable<Boolean> = isPresentingMessageState

    fun resetConnectionIfNotEstablished() {
        // Skips the reset while one is already pending, so repeated calls during a reset do
        // nothing.
        if (!isConnected() && !isResetting) {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: resetConnectionIfNotEstablished: resetting connection since it's not fully established (state=${chatClient?.connectionState}, channel=${channel})")
            resetConnection()
        }
    }

    fun resetConnection(force: Boolean = false) {
        // Without force, a pending reset wins. With force, the client is shut down again and the
        // delayed reconnect restarts its 500 ms delay.
        if (isResetting && !force) {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: resetConnection: connection is already being reset, refusing to continue without force")
        } else {
            if (force && isResetting) {
                Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: resetConnection: force resetting the connection while already connecting")
            } else {
                Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: resetConnection: resetting the connection")
            }
            isResetting = true
            logout()
            handler.removeCallbacks(resetConnectionRunnable)
            // Removing first keeps a single delayed ensureConnection pending however many resets
            // happen in a row.
            handler.postDelayed(resetConnectionRunnable, 500)
        }
    }

    fun sendMessage(input: String) {
        val id: String = List(6) {
            Random.nextInt(
                0,
                charPool.size
            )
        }
            .map(charPool::get)
            .joinToString("")

        // Handlers are told about the send before the SDK call, and the result goes to
        // CPChatClientSendMessageClosure with this instance and the input.
        val runnable = Runnable {

            // notify the handlers
            subscription.values.forEach { it.onMessageSending(input) }
            channel?.messages?.sendMessage(Message.options().withBody(input), CPChatClientSendMessageClosure(this, input))
        }
        // Same immediate-or-queue rule as loadMessageHistoryPage, so messages sent while offline
        // go out in order after the channel syncs.
        if (isConnected()) {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: $id: sendMessage: connected: sending immediately")
            Sentry.addBreadcrumb("ChatClient: $id: sendMessage: connected: sending immediately")
            runnable.run()
        } else {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: $id: sendMessage: NOT connected: waiting until connection is established")
            Sentry.addBreadcrumb("ChatClient: $id: sendMessage: NOT connected: waiting until connection is established")
            callbackQueue.add(runnable)
            ensureConnection() // resume connection (!)
        }
    }

    /**
     * Marks the channel as read. This MARKS ALL MESSAGES AS READ.
     */
    fun markAllMessagesConsumed() {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: markAllMessagesConsumed: channel=${channel} messages=$channel?.messages")
        // Only a success callback is overridden; the unread flags change only when the SDK reports
        // success.
        channel?.messages?.setAllMessagesConsumedWithResult(object : CallbackListener<Long>() {
            override fun onSuccess(numberOfUnconsumed: Long?) {
                Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: markAllMessagesConsumed.onSuccess: numberOfUnconsumed=$numberOfUnconsumed")
                app.hasUnreadMessages(false)

                // The repository flag is kept only for users who are not guides; the app-level
                // flag is cleared for everyone.
                if (!AppComponent.factory.authRepository.isGuide())
                    AppComponent.factory.chatRepository.setUnreadMessages(false)
            }
        })
    }

    /**
     * Fetches the last message of the channel and passes it to [callback]
     */
    fun getLastMessageAndLastConsumedMessageIndex(callback: (Message?, Long?) -> Unit) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: getAllUnconsumedMessages: channel=${channel} messages=$channel?.messages")
        
        val callbackListener = CPChatClientGetLastMessageAndLastConsumedMessageIndexClosure(callback, this)
        // Asks for just the newest message; the closure gets both the caller's callback and this
        // instance.
        channel?.messages?.getLastMessages(1, callbackListener)
    }

    fun setLastConsumedMessageIndex(index: Long) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: setLastConsumedMessageIndex: channel=${channel} messages=$channel?.messages | index=$index")
        // Does nothing when no channel or messages object is held.
        channel?.messages?.advanceLastConsumedMessageIndexWithResult(index, CPChatClientSetLastConsumedMessageIndexClosure(index, this))
    }

    // Int convenience overload that widens the index to Long.
    fun setLastConsumedMessageIndex(index: Int) {
        setLastConsumedMessageIndex(index.toLong())
    }

    fun handleNotification(payload: NotificationPayload) {
        // The SDK gets the payload first; the unread badge decision below is posted to the main
        // looper whatever thread this runs on.
        chatClient?.handleNotification(payload)
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: handleNotification: messageId=${payload.messageSid} lastConsumedIndex=${channel?.messages?.lastConsumedMessageIndex}")

        Handler(Looper.getMainLooper()).post {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: handleNotification: subscription.size=${subscription.size}")
            // No subscribed handlers means no chat view is listening, so the message counts as
            // unread; otherwise badges are cleared.
            if (subscription.isEmpty()) {
                // Notify the user about unread messages
                app.hasUnreadMessages(true)

                if (!AppComponent.factory.authRepository.isGuide())
                    AppComponent.factory.chatRepository.setUnreadMessages(true)
            } else {
                // Hide notification badges
                app.hasUnreadMessages(false)

                if (!AppComponent.factory.authRepository.isGuide())
                    AppComponent.factory.chatRepository.setUnreadMessages(false)
            }
        }
    }

    /**
     * Callback for ChannelListener: Message Added
     */
    override fun onMessageAdded(message: Message?) {
        if (message != null) {
            // Same rule as handleNotification: with no handlers the unread flags are set,
            // otherwise each handler gets the message and the channel is marked consumed.
            if (this.subscription.isEmpty()) {
                // Notify the user about unread messages
                app.hasUnreadMessages(true)

                if (!AppComponent.factory.authRepository.isGuide()) {
                    AppComponent.factory.chatRepository.setUnreadMessages(true)
                }
            } else {
                // otherwise, notify the view
                for (inst in subscription.values) {
                    inst.onMessage(message)
                }

                // Runs on every delivered message, so all messages in the channel, not only this
                // one, are marked consumed.
                markAllMessagesConsumed()
            }
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: onMessageAdded: last=${message.channel.messages.lastConsumedMessageIndex} cur=${message.messageIndex} | $message")
        }
    }

    /**
     * Callback for ChannelListener: Unused
     */
    override fun onSynchronizationChanged(channel: Channel?) {}

    /**
     * Callback for ChannelListener: Typing started
     */
    override fun onTypingStarted(channel: Channel?, member: Member?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: onTypingStarted: channel=${channel} member=${member}")
        // Events with a null channel or member are logged but not sent on to handlers.
        if (channel != null && member != null) {
            subscription.values.forEach { it.onTypingStarted(channel, member) }
        }
    }

    /**
     * Callback for ChannelListener: Typing ended
     */
    override fun onTypingEnded(channel: Channel?, member: Member?) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: onTypingEnded: channel=${channel} member=${member}")
        if (channel != null && member != null) {
            subscription.values.forEach { it.onTypingEnded(channel, member) }
        }
    }

    /**
     * Callback for ChannelListener: Unused
     */
    override fun onMemberAdded(member: Member?) {}


    /**
     * Callback for ChannelListener: Unused
     */
    override fun onMessageDeleted(message: Message?) {}

    /**
     * Callback for ChannelListener: Unused
     */
    override fun onMemberUpdated(member: Member?, updateReason: Member.UpdateReason?) {}

    /**
     * Callback for ChannelListener: Unused
     */
    override fun onMessageUpdated(message: Message?, updateReason: Message.UpdateReason?) {}

    /**
     * Callback for ChannelListener: Unused
     */
    override fun onMemberDeleted(member: Member?) {}
    
    // Callbacks delivered to every entry in subscription; each event goes to all registered
    // handlers in map iteration order.
    interface ChatDataHandler {
        fun onChannelConnected(channel: Channel)
        /**
         * attempt receives reconnectCount at the time client creation failed.
         */
        fun onConnectionError(reason: String? = null, attempt: Int? = null)
        fun onMessageSending(input: String)
        fun onMessageSent(message: Message)
        fun onSendingError(input: String, errorInfo: ErrorInfo?)
        fun onMessage(message: Message)
        fun onTypingStarted(channel: Channel, member: Member)
        fun onTypingEnded(channel: Channel, member: Member)
        fun onMessageHistoryPage(messageList: List<Message>, page: Int?, pageSize: Int)
        fun onMessageHistoryEnd(page: Int?, pageSize: Int)
    }
}
