/*
 * Keeps the latest Twilio token response in memory and pushes it to receivers stored by hash code.
 * setCurrentToken stores a token, broadcasts it to every receiver and schedules a refresh after
 * chatTokenUpdatePeriod milliseconds. The refresh loads a token from the data repository, observes
 * the result on the main thread, and calls setCurrentToken again, so each successful load starts
 * the next timer. postToken checks expiry first, then either rebroadcasts the stored token or
 * triggers a refresh. The isFetchingToken flag stops overlapping loads and is cleared on success,
 * on an emitted error, and when starting the load throws.
 */
package com.solvodex.client.components

import android.os.Handler

import com.solvodex.client.App
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.models.response.TwilioTokensResponse
import com.solvodex.client.v2.di.AppComponent
import com.solvodex.client.v2.domain.model.response.LoadTwilioResult

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Holds the current Twilio token and notifies subscribed receivers
 * whenever the token is updated.
 */
class TwilioTokenManager(
    val app: App
) {
    interface TwilioConfigurationReceiver {
        fun onTwilioConfigurationUpdate(cfg: TwilioTokensResponse)
    }

    // Receivers are keyed by their hash code, so subscribing the same receiver twice keeps one entry
    private val subscription: MutableMap<Int, TwilioConfigurationReceiver> = mutableMapOf()

    /**
     * Set to true before a load starts and cleared in both subscribe callbacks and in the catch
     * block. While it is true, refreshToken returns at once without queueing another request.
     */
    private var isFetchingToken: Boolean = false

    /**
     * Stays null until the first token is stored, and isExpired treats null as expired.
     */
    private var token: TwilioTokensResponse? = null

    // Stores a token fetched elsewhere (DataRepository.loadTwilio); the chat client takes it on its next postToken
    var currentToken: TwilioTokensResponse?
        @JvmName("currentToken") get() = token
        /**
         * This setter stores the token without broadcasting it or scheduling a refresh, unlike
         * setCurrentToken.
         */
        @JvmName("storeCurrentToken") set(value) { token = value }

    fun getCurrentToken(): TwilioTokensResponse? {
        return this.token
    }

    fun subscribe(r: TwilioConfigurationReceiver) {
        // A receiver whose hash code matches an existing key replaces that entry.
        subscription[r.hashCode()] = r

        // Notify new subscriber immediately
        token?.let { notifySubscriber(r, it) }
    }

    fun unsubscribe(r: TwilioConfigurationReceiver) {
        // Removes whatever receiver is stored under this hash code. A receiver that was never
        // subscribed leaves the map unchanged.
        val h = r.hashCode()

        if (subscription.containsKey(h)) {
            subscription.remove(h)
        }
    }

    fun notifySubscriber(r: TwilioConfigurationReceiver, data: TwilioTokensResponse) {
        r.onTwilioConfigurationUpdate(data)
    }

    fun broadcastUpdate(data: TwilioTokensResponse) {
        subscription.forEach { c -> notifySubscriber(c.value, data) }
    }

    fun postCurrentToken() {
        token?.let { broadcastUpdate(it) }
    }

    fun setCurrentToken(data: TwilioTokensResponse) {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "TwilioTokenManager: setCurrentToken: setting token to $data")

        this.token = data

        // Notify all subscribers about the new token
        broadcastUpdate(data)
        // Timers are not tracked or cancelled, so every call here adds one more pending refresh.
        scheduleNextUpdate(data)
    }

    fun scheduleNextUpdate(data: TwilioTokensResponse) {
        val t = data.chatTokenUpdatePeriod

        // Handler() with no Looper argument binds to the calling thread's Looper, so this must run
        // on a thread that has one. The delay t is in milliseconds.
        Handler().postDelayed({
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "TwilioTokenManager: scheduleNextUpdate: let's refresh chat token in advance ($t ms passed)")
            refreshToken()
        }, t)

        Logger.log(Logger.Priority.DEBUG, "CPAPP", "TwilioTokenManager: scheduleNextUpdate: next token update in $t ms")
    }

    fun refreshToken() {
        if (isFetchingToken) {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "TwilioTokenManager: refreshToken: manager is already refreshing token - waiting")
            return
        }

        isFetchingToken = true

        try {
            AppComponent.factory
                .dataRepository
                .loadTwilio()
                .doOnError { e -> Logger.log(Logger.Priority.ERROR, "CPAPP", "TwilioTokenManager: refreshToken: error=$e") }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> run {
                            isFetchingToken = false

                            // If the result is a Success with null data, or any other result type,
                            // only the flag is cleared. The old token stays and no new timer is
                            // scheduled.
                            if (result is LoadTwilioResult.Success) {
                                result.data?.also { setCurrentToken(it) }
                            }
                        }
                    },
                    { isFetchingToken = false }
                )
        } catch (e: Exception) {
            // Only exceptions thrown synchronously while building or subscribing the chain land
            // here. Errors emitted later go to the error callback instead.
            isFetchingToken = false
            Logger.log(Logger.Priority.ERROR, "CPAPP", "TwilioTokenManager: refreshToken: error=$e")
        }
    }

    /**
     * Posts the current token to all subscribers, fetching a new one first if it is expired
     */
    fun postToken() {
        // Nothing is broadcast when the token is expired. Subscribers get the new token through
        // setCurrentToken once the load succeeds.
        if (isExpired()) {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "TwilioTokenManager: postToken: existing token is expired, fetching new one (token=$token)")
            refreshToken()
        } else {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "TwilioTokenManager: postToken: existing token is valid (token=$token)")
            postCurrentToken()
        }
    }

    fun isExpired(): Boolean {
        val existingToken = getCurrentToken()
        val expired = existingToken?.isExpired()
        // The !! is reached only when existingToken is non-null, so expired is non-null there. A
        // null token short-circuits to true.
        val result = existingToken == null || expired!!

        Logger.log(Logger.Priority.DEBUG, "CPAPP", "TwilioTokenManager: isExpired: tk=$existingToken isExpired=$expired -> $result")

        return result
    }
}
