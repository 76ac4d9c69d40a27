// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

/** Why a chat call failed: a numeric code and a readable message. */
public final class ErrorInfo {

    // Codes the app branches on
    static final int CHANNEL_NOT_FOUND = 50300;
    static final int CHANNEL_EXISTS = 50307;

    // Codes of this replacement
    static final int INVALID_TOKEN = 40001;
    static final int TOKEN_EXPIRED = 40002;
    static final int IDENTITY_CHANGED = 40003;
    static final int NOT_CONNECTED = 40004;
    static final int INVALID_FCM_TOKEN = 40005;
    static final int NOT_A_MEMBER = 50400;
    static final int EMPTY_MESSAGE = 50401;

    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorInfo(code=" + code + ", message=" + message + ")";
    }
}
