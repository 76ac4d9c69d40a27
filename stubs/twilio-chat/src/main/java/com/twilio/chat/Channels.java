// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

/** The channels of the service as one client sees them: find by sid or unique name, list the joined ones, create. */
public final class Channels {

    private final ChatClient client;

    Channels(ChatClient client) {
        this.client = client;
    }

    /** The channels the client's identity has joined. */
    public void getUserChannelsList(final CallbackListener<List<Channel>> listener) {
        ErrorInfo error = client.checkConnected();
        if (error != null) {
            client.fail(listener, error);
            return;
        }
        final List<Channel> result = new ArrayList<>();
        for (ChatService.ChannelRecord record : ChatService.INSTANCE.channelsOf(client.getMyIdentity())) {
            result.add(client.channelFor(record));
        }
        client.handler().post(() -> listener.onSuccess(result));
    }

    /** The channel with this sid or unique name; error 50300 when there is none. */
    public void getChannel(String sidOrUniqueName, final CallbackListener<Channel> listener) {
        ErrorInfo error = client.checkConnected();
        if (error != null) {
            client.fail(listener, error);
            return;
        }
        ChatService.ChannelRecord record = ChatService.INSTANCE.findChannel(sidOrUniqueName);
        if (record == null) {
            client.fail(listener, new ErrorInfo(ErrorInfo.CHANNEL_NOT_FOUND, "Channel not found: " + sidOrUniqueName));
            return;
        }
        final Channel channel = client.channelFor(record);
        client.handler().post(() -> listener.onSuccess(channel));
    }

    public ChannelBuilder channelBuilder() {
        return new ChannelBuilder();
    }

    /** Creates a channel; the creator still has to join it. Error 50307 when the unique name is taken. */
    public final class ChannelBuilder {
        private String friendlyName;
        private String uniqueName;
        private Channel.ChannelType type = Channel.ChannelType.PUBLIC;
        private Attributes attributes = new Attributes();

        private ChannelBuilder() {
        }

        public ChannelBuilder withFriendlyName(String friendlyName) {
            this.friendlyName = friendlyName;
            return this;
        }

        public ChannelBuilder withUniqueName(String uniqueName) {
            this.uniqueName = uniqueName;
            return this;
        }

        public ChannelBuilder withType(Channel.ChannelType type) {
            this.type = type;
            return this;
        }

        public ChannelBuilder withAttributes(Attributes attributes) {
            this.attributes = attributes;
            return this;
        }

        public void build(final CallbackListener<Channel> listener) {
            ErrorInfo error = client.checkConnected();
            if (error != null) {
                client.fail(listener, error);
                return;
            }
            ChatService.ChannelRecord record =
                ChatService.INSTANCE.createChannel(uniqueName, friendlyName, type, attributes);
            if (record == null) {
                client.fail(listener, new ErrorInfo(ErrorInfo.CHANNEL_EXISTS, "Channel exists already: " + uniqueName));
                return;
            }
            final Channel channel = client.channelFor(record);
            client.handler().post(() -> {
                listener.onSuccess(channel);
                for (ChatClientListener l : client.listeners) l.onChannelAdded(channel);
            });
        }
    }
}
