// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

import org.json.JSONObject;

/** Free-form JSON attributes stored with a channel. */
public final class Attributes {

    private final JSONObject json;

    public Attributes() {
        this(new JSONObject());
    }

    public Attributes(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
