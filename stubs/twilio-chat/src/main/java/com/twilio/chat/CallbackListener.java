// Replacement for the Twilio Chat SDK (com.twilio.chat), written from this project's calls.
package com.twilio.chat;

/** Result of an asynchronous chat call, delivered on the main thread. */
public abstract class CallbackListener<T> {

    public abstract void onSuccess(T result);

    public void onError(ErrorInfo errorInfo) {
    }
}
