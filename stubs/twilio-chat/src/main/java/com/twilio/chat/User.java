// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

/** A chat user; the app only meets it in {@link ChatClientListener} signatures, which this service never calls. */
public final class User {

    public enum UpdateReason { FRIENDLY_NAME }

    private final String identity;

    User(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    @Override
    public String toString() {
        return "User(identity=" + identity + ")";
    }
}
