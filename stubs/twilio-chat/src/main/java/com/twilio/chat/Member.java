// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

/** An identity that has joined a channel. */
public final class Member {

    public enum UpdateReason { LAST_CONSUMED_MESSAGE_INDEX }

    private final Channel channel;
    private final String identity;

    Member(Channel channel, String identity) {
        this.channel = channel;
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    /** Null until the member has consumed a message. */
    public Long getLastConsumedMessageIndex() {
        return ChatService.INSTANCE.lastConsumedIndex(channel.record, identity);
    }

    @Override
    public String toString() {
        return "Member(identity=" + identity + ", channel=" + channel.getSid() + ")";
    }
}
