/*
 * Holds one static factory that turns an OkHttp builder into a client; init must run before
 * getInstance, which throws IllegalStateException until then.
 */
package com.twilio.messaging.transport;

import okhttp3.OkHttpClient;

class TestOkHttpFactory {

    private static Factory sInstance;

    public static void init(Factory factory) {
        sInstance = factory;
    }

    public static Factory getInstance() {
        // Reads the field once, so the null check and the return use the same value.
        Factory instance = sInstance;
        if (instance == null) {
            throw new IllegalStateException("TestOkHttpFactory is not initialised");
        }

        return instance;
    }

    interface Factory {

        OkHttpClient createTestClient(OkHttpClient.Builder builder) throws Exception;
    }
}
