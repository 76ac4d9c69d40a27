// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

/**
 * Events of one channel, called on the main thread for the channels the client's identity has joined.
 * This service calls onMessageAdded, onMemberAdded and onMemberUpdated (consumption index); it has no typing,
 * editing, deleting or leaving, so the other callbacks never come.
 */
public interface ChannelListener {

    void onMessageAdded(Message message);

    void onMessageUpdated(Message message, Message.UpdateReason updateReason);

    void onMessageDeleted(Message message);

    void onMemberAdded(Member member);

    void onMemberUpdated(Member member, Member.UpdateReason updateReason);

    void onMemberDeleted(Member member);

    void onTypingStarted(Channel channel, Member member);

    void onTypingEnded(Channel channel, Member member);

    void onSynchronizationChanged(Channel channel);
}
