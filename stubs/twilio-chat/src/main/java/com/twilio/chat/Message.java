// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

import java.util.Date;

/** A message of a channel; indexes count from 0 in the order the service received the messages. */
public final class Message {

    /** The service has no editing, so no update ever comes. */
    public enum UpdateReason { BODY }

    public static Options options() {
        return new Options();
    }

    public static final class Options {
        String body;

        private Options() {
        }

        public Options withBody(String body) {
            this.body = body;
            return this;
        }
    }

    private final Channel channel;
    private final ChatService.MessageRecord record;

    Message(Channel channel, ChatService.MessageRecord record) {
        this.channel = channel;
        this.record = record;
    }

    public String getSid() {
        return record.sid;
    }

    public long getMessageIndex() {
        return record.index;
    }

    public String getAuthor() {
        return record.author;
    }

    public String getMessageBody() {
        return record.body;
    }

    public Date getDateCreatedAsDate() {
        return new Date(record.dateCreated);
    }

    public Channel getChannel() {
        return channel;
    }

    @Override
    public String toString() {
        return "Message(index=" + record.index + ", sid=" + record.sid + ", author=" + record.author
            + ", body=" + record.body + ")";
    }
}
