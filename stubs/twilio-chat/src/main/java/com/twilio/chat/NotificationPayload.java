// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The data of a chat push message (e.g. RemoteMessage.getData()); "message_sid" names the new message. */
public final class NotificationPayload {

    public static final String MESSAGE_SID = "message_sid";

    private final Map<String, String> data;

    public NotificationPayload(Map<String, String> data) {
        this.data = data == null ? Collections.<String, String>emptyMap() : new HashMap<>(data);
    }

    public String getMessageSid() {
        return data.get(MESSAGE_SID);
    }

    @Override
    public String toString() {
        return "NotificationPayload" + data;
    }
}
