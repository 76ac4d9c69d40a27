// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A channel of the service as one client sees it: its status is whether the client's identity has joined. */
public final class Channel {

    public enum ChannelStatus { JOINED, NOT_PARTICIPATING }

    public enum ChannelType { PUBLIC, PRIVATE }

    /** The service keeps every channel whole in memory, so a channel is always fully synchronized. */
    public enum SynchronizationStatus { ALL }

    public enum UpdateReason { LAST_MESSAGE }

    private final ChatClient client;
    final ChatService.ChannelRecord record;
    private final Messages messages;
    final List<ChannelListener> listeners = new CopyOnWriteArrayList<>();

    Channel(ChatClient client, ChatService.ChannelRecord record) {
        this.client = client;
        this.record = record;
        this.messages = new Messages(client, this);
    }

    public String getSid() {
        return record.sid;
    }

    public String getUniqueName() {
        return record.uniqueName;
    }

    public String getFriendlyName() {
        return record.friendlyName;
    }

    public ChannelStatus getStatus() {
        return ChatService.INSTANCE.isMember(record, client.getMyIdentity())
            ? ChannelStatus.JOINED : ChannelStatus.NOT_PARTICIPATING;
    }

    public SynchronizationStatus getSynchronizationStatus() {
        return SynchronizationStatus.ALL;
    }

    public Messages getMessages() {
        return messages;
    }

    public List<Member> getMembers() {
        List<Member> result = new ArrayList<>();
        for (String identity : ChatService.INSTANCE.members(record)) result.add(new Member(this, identity));
        return result;
    }

    /** Makes the client's identity a member (joining twice is no error). */
    public void join(final StatusListener listener) {
        ErrorInfo error = client.checkConnected();
        if (error != null) {
            client.fail(listener, error);
            return;
        }
        ChatService.INSTANCE.join(record, client.getMyIdentity());
        client.handler().post(() -> {
            listener.onSuccess();
            for (ChatClientListener l : client.listeners) l.onChannelJoined(this);
        });
    }

    public void addListener(ChannelListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public String toString() {
        return "Channel(sid=" + record.sid + ", uniqueName=" + record.uniqueName + ", type=" + record.type
            + ", attributes=" + record.attributes + ")";
    }
}
