// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The chat service all {@link ChatClient}s of the process share: channels with their members, consumption indexes
 * and messages. Changes happen when called; the clients deliver the resulting events on the main thread.
 */
final class ChatService {

    static final ChatService INSTANCE = new ChatService();

    static final class ChannelRecord {
        final String sid = newSid("CH");
        final String uniqueName;
        final String friendlyName;
        final Channel.ChannelType type;
        final Attributes attributes;
        // identity -> last consumed message index (null until the member consumes something)
        final Map<String, Long> members = new LinkedHashMap<>();
        final List<MessageRecord> messages = new ArrayList<>();

        ChannelRecord(String uniqueName, String friendlyName, Channel.ChannelType type, Attributes attributes) {
            this.uniqueName = uniqueName;
            this.friendlyName = friendlyName;
            this.type = type;
            this.attributes = attributes;
        }
    }

    static final class MessageRecord {
        final String sid = newSid("IM");
        final ChannelRecord channel;
        final long index;
        final String author;
        final String body;
        final long dateCreated;

        MessageRecord(ChannelRecord channel, long index, String author, String body, long dateCreated) {
            this.channel = channel;
            this.index = index;
            this.author = author;
            this.body = body;
            this.dateCreated = dateCreated;
        }
    }

    /**
     * All channels, members and messages live in this process's memory, so they are lost when the
     * process ends, unlike the hosted service, which keeps them.
     */
    private final Map<String, ChannelRecord> channelsBySid = new LinkedHashMap<>();
    private final Map<String, ChannelRecord> channelsByUniqueName = new HashMap<>();
    private final Map<String, MessageRecord> messagesBySid = new HashMap<>();
    /**
     * Only clients created in this same process receive events, so a client on another device
     * never sees these channels or messages.
     */
    private final List<ChatClient> clients = new ArrayList<>();

    private ChatService() {
    }

    private static String newSid(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "");
    }

    synchronized void register(ChatClient client) {
        clients.add(client);
    }

    synchronized void unregister(ChatClient client) {
        clients.remove(client);
    }

    /** Null when [uniqueName] is taken. */
    synchronized ChannelRecord createChannel(String uniqueName, String friendlyName, Channel.ChannelType type,
                                             Attributes attributes) {
        if (uniqueName != null && channelsByUniqueName.containsKey(uniqueName)) {
            return null;
        }
        ChannelRecord channel = new ChannelRecord(uniqueName, friendlyName, type, attributes);
        channelsBySid.put(channel.sid, channel);
        if (uniqueName != null) {
            channelsByUniqueName.put(uniqueName, channel);
        }
        return channel;
    }

    synchronized ChannelRecord findChannel(String sidOrUniqueName) {
        ChannelRecord channel = channelsBySid.get(sidOrUniqueName);
        return channel != null ? channel : channelsByUniqueName.get(sidOrUniqueName);
    }

    synchronized List<ChannelRecord> channelsOf(String identity) {
        List<ChannelRecord> result = new ArrayList<>();
        for (ChannelRecord channel : channelsBySid.values()) {
            if (channel.members.containsKey(identity)) {
                result.add(channel);
            }
        }
        return result;
    }

    synchronized boolean isMember(ChannelRecord channel, String identity) {
        return channel.members.containsKey(identity);
    }

    synchronized List<String> members(ChannelRecord channel) {
        return new ArrayList<>(channel.members.keySet());
    }

    synchronized Long lastConsumedIndex(ChannelRecord channel, String identity) {
        return channel.members.get(identity);
    }

    void join(ChannelRecord channel, String identity) {
        List<ChatClient> targets;
        synchronized (this) {
            if (channel.members.containsKey(identity)) {
                return;
            }
            channel.members.put(identity, null);
            targets = connectedMembers(channel);
        }
        for (ChatClient client : targets) {
            client.dispatchMemberAdded(channel, identity);
        }
    }

    /** Adds a message by a member and tells every connected member. */
    MessageRecord addMessage(ChannelRecord channel, String author, String body) {
        MessageRecord message;
        List<ChatClient> targets;
        synchronized (this) {
            message = new MessageRecord(channel, channel.messages.size(), author, body, System.currentTimeMillis());
            channel.messages.add(message);
            messagesBySid.put(message.sid, message);
            targets = connectedMembers(channel);
        }
        for (ChatClient client : targets) {
            client.dispatchMessageAdded(message);
        }
        return message;
    }

    synchronized MessageRecord findMessage(String sid) {
        return sid == null ? null : messagesBySid.get(sid);
    }

    /** The last [count] messages, oldest first. */
    synchronized List<MessageRecord> lastMessages(ChannelRecord channel, int count) {
        int size = channel.messages.size();
        return new ArrayList<>(channel.messages.subList(Math.max(0, size - Math.max(0, count)), size));
    }

    /** Up to [count] messages with an index up to [index] included, oldest first. */
    synchronized List<MessageRecord> messagesBefore(ChannelRecord channel, long index, int count) {
        int end = (int) Math.min(channel.messages.size(), Math.max(0, index + 1));
        return new ArrayList<>(channel.messages.subList(Math.max(0, end - Math.max(0, count)), end));
    }

    /**
     * Moves the member's last consumed index up to [index] (never back, never past the last message) and returns
     * the number of messages left unconsumed.
     */
    long advanceConsumed(ChannelRecord channel, String identity, long index) {
        long unconsumed;
        boolean changed;
        List<ChatClient> targets;
        synchronized (this) {
            long last = channel.messages.size() - 1;
            Long current = channel.members.get(identity);
            long target = Math.min(index, last);
            changed = target >= 0 && (current == null || target > current);
            if (changed) {
                channel.members.put(identity, target);
                current = target;
            }
            unconsumed = last - (current == null ? -1 : current);
            targets = changed ? connectedMembers(channel) : new ArrayList<ChatClient>();
        }
        for (ChatClient client : targets) {
            client.dispatchMemberUpdated(channel, identity);
        }
        return unconsumed;
    }

    private List<ChatClient> connectedMembers(ChannelRecord channel) {
        List<ChatClient> result = new ArrayList<>();
        for (ChatClient client : clients) {
            if (client.getConnectionState() == ChatClient.ConnectionState.CONNECTED
                    && channel.members.containsKey(client.getMyIdentity())) {
                result.add(client);
            }
        }
        return result;
    }
}
