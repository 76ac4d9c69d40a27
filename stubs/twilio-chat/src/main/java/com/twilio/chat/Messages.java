// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

/** The messages of a channel and the client's consumption index in it. Lists come oldest first. */
public final class Messages {

    private final ChatClient client;
    private final Channel channel;

    Messages(ChatClient client, Channel channel) {
        this.client = client;
        this.channel = channel;
    }

    /** Null until the client's identity has consumed a message of the channel. */
    public Long getLastConsumedMessageIndex() {
        return ChatService.INSTANCE.lastConsumedIndex(channel.record, client.getMyIdentity());
    }

    /** Members only; the body must not be blank. Every connected member then hears onMessageAdded. */
    public void sendMessage(Message.Options options, final CallbackListener<Message> listener) {
        ErrorInfo error = checkMember();
        if (error == null && (options.body == null || options.body.trim().isEmpty())) {
            error = new ErrorInfo(ErrorInfo.EMPTY_MESSAGE, "The message is empty");
        }
        if (error != null) {
            client.fail(listener, error);
            return;
        }
        final Message message =
            new Message(channel, ChatService.INSTANCE.addMessage(channel.record, client.getMyIdentity(), options.body));
        client.handler().post(() -> listener.onSuccess(message));
    }

    public void getLastMessages(int count, final CallbackListener<List<Message>> listener) {
        ErrorInfo error = client.checkConnected();
        if (error != null) {
            client.fail(listener, error);
            return;
        }
        deliver(ChatService.INSTANCE.lastMessages(channel.record, count), listener);
    }

    /** Up to [count] messages with an index up to [index] included. */
    public void getMessagesBefore(long index, int count, final CallbackListener<List<Message>> listener) {
        ErrorInfo error = client.checkConnected();
        if (error != null) {
            client.fail(listener, error);
            return;
        }
        deliver(ChatService.INSTANCE.messagesBefore(channel.record, index, count), listener);
    }

    /** Moves the consumption index forward to [index]; the result is the number of unconsumed messages. */
    public void advanceLastConsumedMessageIndexWithResult(long index, final CallbackListener<Long> listener) {
        ErrorInfo error = checkMember();
        if (error != null) {
            client.fail(listener, error);
            return;
        }
        final long unconsumed = ChatService.INSTANCE.advanceConsumed(channel.record, client.getMyIdentity(), index);
        client.handler().post(() -> listener.onSuccess(unconsumed));
    }

    /** Marks every message consumed; the result is the number of unconsumed messages (0). */
    public void setAllMessagesConsumedWithResult(final CallbackListener<Long> listener) {
        ErrorInfo error = checkMember();
        if (error != null) {
            client.fail(listener, error);
            return;
        }
        final long unconsumed = ChatService.INSTANCE.advanceConsumed(channel.record, client.getMyIdentity(), Long.MAX_VALUE);
        client.handler().post(() -> listener.onSuccess(unconsumed));
    }

    private ErrorInfo checkMember() {
        ErrorInfo error = client.checkConnected();
        if (error == null && !ChatService.INSTANCE.isMember(channel.record, client.getMyIdentity())) {
            error = new ErrorInfo(ErrorInfo.NOT_A_MEMBER, "Not a member of " + channel.getSid());
        }
        return error;
    }

    private void deliver(List<ChatService.MessageRecord> records, final CallbackListener<List<Message>> listener) {
        final List<Message> result = new ArrayList<>();
        for (ChatService.MessageRecord record : records) result.add(new Message(channel, record));
        client.handler().post(() -> listener.onSuccess(result));
    }
}
