// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A connection of one identity to the in-process {@link ChatService}. The access token has the form
 * {@code twilio:<identity>:<expiry epoch seconds>} (as the replacement backend's client/auth/twilio/ issues it) and is
 * accepted only while not expired. Three minutes before the expiry the listeners hear onTokenAboutToExpire; at the
 * expiry the client disconnects and they hear onTokenExpired, unless {@link #updateToken} came first.
 * Every callback and listener is called on the main thread.
 */
public final class ChatClient {

    public enum ConnectionState { CONNECTING, CONNECTED, DISCONNECTED }

    public enum SynchronizationStatus { STARTED, COMPLETED }

    public static final class Properties {
        private final String region;

        private Properties(String region) {
            this.region = region;
        }

        public static final class Builder {
            /**
             * The region is only kept for toString; unlike the real SDK, it does not pick which
             * servers the client talks to.
             */
            private String region = "us1";

            public Builder setRegion(String region) {
                this.region = region;
                return this;
            }

            public Properties createProperties() {
                return new Properties(region);
            }
        }
    }

    public static final class FCMToken {
        private final String token;

        public FCMToken(String token) {
            this.token = token;
        }
    }

    private static final String TAG = "ChatClient";
    private static final long ABOUT_TO_EXPIRE_MS = 3 * 60 * 1000L;
    private static volatile int logLevel = Log.INFO;

    /**
     * Unlike the Twilio SDK, where this sets how verbose the SDK's own logging is, here the level
     * only decides whether this class writes its warnings, which it does at any level up to
     * Log.WARN.
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    /** Checks [token], then connects: the callback gets the client, its listeners then hear the synchronization. */
    public static void create(Context context, String token, Properties properties,
                              final CallbackListener<ChatClient> listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final ErrorInfo error = checkToken(token);
        if (error != null) {
            log("create: " + error);
            handler.post(() -> listener.onError(error));
            return;
        }
        final ChatClient client = new ChatClient(handler, identityOf(token),
                properties != null ? properties.region : null);
        ChatService.INSTANCE.register(client);
        handler.post(() -> {
            if (client.shutDown) return;
            client.setState(ConnectionState.CONNECTED);
            client.scheduleExpiry(expiryOf(token));
            listener.onSuccess(client);
            for (ChatClientListener l : client.listeners) l.onClientSynchronization(SynchronizationStatus.STARTED);
            for (ChatClientListener l : client.listeners) l.onClientSynchronization(SynchronizationStatus.COMPLETED);
        });
    }

    private final Handler handler;
    private final String identity;
    private final String region;
    private final Channels channels = new Channels(this);
    private final Map<String, Channel> channelViews = new HashMap<>();
    final List<ChatClientListener> listeners = new CopyOnWriteArrayList<>();
    private volatile ConnectionState connectionState = ConnectionState.CONNECTING;
    private volatile boolean shutDown;

    private final Runnable aboutToExpire = () -> {
        for (ChatClientListener l : listeners) l.onTokenAboutToExpire();
    };

    private final Runnable expired = () -> {
        setState(ConnectionState.DISCONNECTED);
        for (ChatClientListener l : listeners) l.onTokenExpired();
    };

    private ChatClient(Handler handler, String identity, String region) {
        this.handler = handler;
        this.identity = identity;
        this.region = region;
    }

    public String getMyIdentity() {
        return identity;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public Channels getChannels() {
        return channels;
    }

    public void addListener(ChatClientListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** Replaces the token of this identity; a disconnected (expired) client connects again. */
    public void updateToken(String token, final StatusListener listener) {
        ErrorInfo error = checkToken(token);
        if (error == null && !identity.equals(identityOf(token))) {
            error = new ErrorInfo(ErrorInfo.IDENTITY_CHANGED, "The token is for another identity");
        }
        if (error == null && shutDown) {
            error = new ErrorInfo(ErrorInfo.NOT_CONNECTED, "The client is shut down");
        }
        if (error != null) {
            log("updateToken: " + error);
            fail(listener, error);
            return;
        }
        final long expiry = expiryOf(token);
        handler.post(() -> {
            scheduleExpiry(expiry);
            if (connectionState != ConnectionState.CONNECTED) setState(ConnectionState.CONNECTED);
            listener.onSuccess();
        });
    }

    /**
     * Only checks that the token is non-empty; unlike the real SDK, nothing is registered with a
     * push service, so no push is ever sent because of this call.
     */
    public void registerFCMToken(FCMToken token, final StatusListener listener) {
        if (token == null || token.token == null || token.token.isEmpty()) {
            final ErrorInfo error = new ErrorInfo(ErrorInfo.INVALID_FCM_TOKEN, "Empty FCM token");
            handler.post(() -> {
                listener.onError(error);
                for (ChatClientListener l : listeners) l.onNotificationFailed(error);
            });
            return;
        }
        handler.post(() -> {
            listener.onSuccess();
            for (ChatClientListener l : listeners) l.onNotificationSubscribed();
        });
    }

    /** Tells the listeners about the message the push names, when it is in a channel this identity has joined. */
    public void handleNotification(NotificationPayload payload) {
        final ChatService.MessageRecord message = ChatService.INSTANCE.findMessage(payload.getMessageSid());
        if (message == null || !ChatService.INSTANCE.isMember(message.channel, identity)) {
            log("handleNotification: no such message in a joined channel: " + payload);
            return;
        }
        handler.post(() -> {
            for (ChatClientListener l : listeners) {
                l.onNewMessageNotification(message.channel.sid, message.sid, message.index);
            }
        });
    }

    public void shutdown() {
        shutDown = true;
        connectionState = ConnectionState.DISCONNECTED;
        handler.removeCallbacks(aboutToExpire);
        handler.removeCallbacks(expired);
        ChatService.INSTANCE.unregister(this);
        listeners.clear();
        synchronized (channelViews) {
            for (Channel channel : channelViews.values()) channel.listeners.clear();
        }
    }

    @Override
    public String toString() {
        return "ChatClient(identity=" + identity + ", region=" + region + ", state=" + connectionState + ")";
    }

    // Used by the other classes of the package

    Handler handler() {
        return handler;
    }

    /** Null when the client may talk to the service. */
    ErrorInfo checkConnected() {
        return connectionState == ConnectionState.CONNECTED
                ? null : new ErrorInfo(ErrorInfo.NOT_CONNECTED, "The client is not connected (" + connectionState + ")");
    }

    void fail(final CallbackListener<?> listener, final ErrorInfo error) {
        handler.post(() -> listener.onError(error));
    }

    void fail(final StatusListener listener, final ErrorInfo error) {
        handler.post(() -> listener.onError(error));
    }

    /** The one Channel object of this client for [record], so listeners added to it stay. */
    Channel channelFor(ChatService.ChannelRecord record) {
        synchronized (channelViews) {
            Channel channel = channelViews.get(record.sid);
            if (channel == null) {
                channel = new Channel(this, record);
                channelViews.put(record.sid, channel);
            }
            return channel;
        }
    }

    void dispatchMessageAdded(ChatService.MessageRecord record) {
        final Channel channel = channelFor(record.channel);
        final Message message = new Message(channel, record);
        handler.post(() -> {
            for (ChannelListener l : channel.listeners) l.onMessageAdded(message);
            for (ChatClientListener l : listeners) l.onChannelUpdated(channel, Channel.UpdateReason.LAST_MESSAGE);
        });
    }

    void dispatchMemberAdded(ChatService.ChannelRecord record, String memberIdentity) {
        final Channel channel = channelFor(record);
        final Member member = new Member(channel, memberIdentity);
        handler.post(() -> {
            for (ChannelListener l : channel.listeners) l.onMemberAdded(member);
        });
    }

    void dispatchMemberUpdated(ChatService.ChannelRecord record, String memberIdentity) {
        final Channel channel = channelFor(record);
        final Member member = new Member(channel, memberIdentity);
        handler.post(() -> {
            for (ChannelListener l : channel.listeners) {
                l.onMemberUpdated(member, Member.UpdateReason.LAST_CONSUMED_MESSAGE_INDEX);
            }
        });
    }

    private void setState(ConnectionState state) {
        connectionState = state;
        for (ChatClientListener l : listeners) l.onConnectionStateChange(state);
    }

    private void scheduleExpiry(long expiryEpochSeconds) {
        handler.removeCallbacks(aboutToExpire);
        handler.removeCallbacks(expired);
        long left = expiryEpochSeconds * 1000L - System.currentTimeMillis();
        handler.postDelayed(aboutToExpire, Math.max(0, left - ABOUT_TO_EXPIRE_MS));
        handler.postDelayed(expired, Math.max(0, left));
    }

    private static ErrorInfo checkToken(String token) {
        if (token == null || !token.startsWith("twilio:") || token.lastIndexOf(':') <= "twilio:".length()) {
            return new ErrorInfo(ErrorInfo.INVALID_TOKEN, "Not a chat access token");
        }
        long expiry;
        try {
            expiry = expiryOf(token);
        } catch (NumberFormatException e) {
            return new ErrorInfo(ErrorInfo.INVALID_TOKEN, "Not a chat access token");
        }
        if (expiry * 1000L <= System.currentTimeMillis()) {
            return new ErrorInfo(ErrorInfo.TOKEN_EXPIRED, "The access token has expired");
        }
        return null;
    }

    private static String identityOf(String token) {
        return token.substring("twilio:".length(), token.lastIndexOf(':'));
    }

    private static long expiryOf(String token) {
        return Long.parseLong(token.substring(token.lastIndexOf(':') + 1));
    }

    private static void log(String message) {
        if (logLevel <= Log.WARN) Log.w(TAG, message);
    }
}
