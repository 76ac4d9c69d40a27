// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

/**
 * Events of a {@link ChatClient}, called on the main thread. This service calls onConnectionStateChange,
 * onClientSynchronization, onTokenAboutToExpire, onTokenExpired, onChannelAdded (created by this client),
 * onChannelJoined, onChannelUpdated (new message in a joined channel), onNotificationSubscribed,
 * onNotificationFailed and onNewMessageNotification; the others never come.
 */
public interface ChatClientListener {

    void onChannelAdded(Channel channel);

    void onChannelUpdated(Channel channel, Channel.UpdateReason updateReason);

    void onChannelDeleted(Channel channel);

    void onChannelInvited(Channel channel);

    void onChannelJoined(Channel channel);

    void onChannelSynchronizationChange(Channel channel);

    void onClientSynchronization(ChatClient.SynchronizationStatus status);

    void onConnectionStateChange(ChatClient.ConnectionState state);

    void onError(ErrorInfo errorInfo);

    void onAddedToChannelNotification(String channelSid);

    void onInvitedToChannelNotification(String channelSid);

    void onRemovedFromChannelNotification(String channelSid);

    void onNewMessageNotification(String channelSid, String messageSid, long messageIndex);

    void onNotificationSubscribed();

    void onNotificationFailed(ErrorInfo errorInfo);

    void onTokenAboutToExpire();

    void onTokenExpired();

    void onUserSubscribed(User user);

    void onUserUnsubscribed(User user);

    void onUserUpdated(User user, User.UpdateReason updateReason);
}
