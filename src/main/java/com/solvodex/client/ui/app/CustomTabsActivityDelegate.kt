/*
 * Binds to Chrome's Custom Tabs service, warms it up and opens a session that is stored in the
 * shared holder. That session is then used to tell the browser which URLs are likely to be opened
 * next. Preload requests that arrive before the session exists are queued and flushed once the
 * service connects. onStart binds at most once while bound and onDestroy unbinds, with isBound
 * tracking the pair; navigation events are only logged.
 */
package com.solvodex.client.ui.app

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsCallback.NAVIGATION_ABORTED
import androidx.browser.customtabs.CustomTabsCallback.NAVIGATION_FAILED
import androidx.browser.customtabs.CustomTabsCallback.NAVIGATION_FINISHED
import androidx.browser.customtabs.CustomTabsCallback.NAVIGATION_STARTED
import androidx.browser.customtabs.CustomTabsCallback.TAB_HIDDEN
import androidx.browser.customtabs.CustomTabsCallback.TAB_SHOWN
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.domain.browser.UrlPreloader

class CustomTabsActivityDelegate(
    private val sessionHolder: CustomTabsSessionHolder,
) : UrlPreloader {

    /**
     * Holds queued URLs in insertion order with duplicates dropped. For example, preloading [a, b]
     * and then [b, c] before the service connects flushes [a, b, c].
     */
    private val pendingUrls = LinkedHashSet<String>()
    private var customTabsClient: CustomTabsClient? = null
    private var isBound = false
    private val connection = object : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(
            name: ComponentName,
            client: CustomTabsClient,
        ) {
            customTabsClient = client
            val warmup = client.warmup(WARMUP_FLAGS)
            Logger.log(Logger.Priority.DEBUG, TAG, "onServiceConnected: warmup=$warmup")

            val callback = object : CustomTabsCallback() {
                override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                    Logger.log(Logger.Priority.DEBUG, TAG, "onNavigationEvent: event=${navigationEventToString(navigationEvent)}")
                }
            }
            // The session is put in the holder before the queue is flushed, so later preload calls
            // go straight to the browser instead of the queue.
            sessionHolder.customTabsSession = client.newSession(callback)
            if (pendingUrls.isNotEmpty()) {
                Logger.log(Logger.Priority.DEBUG, TAG, "onServiceConnected: preload pending urls")
                preloadInternal(sessionHolder.customTabsSession!!, pendingUrls.toList())
                pendingUrls.clear()
            }
        }

        // Only the client reference is cleared here; the holder's session and isBound keep their
        // values.
        override fun onServiceDisconnected(name: ComponentName?) {
            customTabsClient = null
            Logger.log(Logger.Priority.DEBUG, TAG, "onServiceDisconnected")
        }
    }

    fun onStart(context: Context) {
        if (isBound) return
        val bound = CustomTabsClient.bindCustomTabsService(
            /* context = */ context,
            /* packageName = */ PACKAGE_NAME,
            /* connection = */ connection,
        )
        // If binding fails, isBound stays false, so a later onStart tries again.
        isBound = bound
        Logger.log(Logger.Priority.DEBUG, TAG, "onStart: bound=$bound")
    }

    fun onDestroy(context: Context) {
        if (isBound) {
            context.unbindService(connection)
            isBound = false
        }
    }

    override fun preload(
        urls: List<String>
    ) {
        // A null session means the service has not connected yet, so the URLs wait in pendingUrls.
        val session = sessionHolder.customTabsSession
        if (session == null) {
            pendingUrls.addAll(urls)
            Logger.log(Logger.Priority.DEBUG, TAG, "preload: session=null, urls added to pending")
        } else {
            preloadInternal(session, urls)
        }
    }

    private fun preloadInternal(
        session: CustomTabsSession,
        urls: List<String>,
    ) {
        Logger.log(Logger.Priority.DEBUG, TAG, "preloadInternal: urlsCount=${urls.size}")
        if (urls.isNotEmpty()) {
            val otherLikelyBundles = urls.map { url ->
                Logger.log(Logger.Priority.DEBUG, TAG, "preload: $url")
                Bundle().apply {
                    putParcelable(CustomTabsService.KEY_URL, Uri.parse(url))
                }
            }
            // No single main URL is given. Every URL is passed as an equally likely candidate in
            // otherLikelyBundles.
            val result = session.mayLaunchUrl(
                /* uri = */ null,
                /* extras = */ Bundle(),
                /* otherLikelyBundles = */ otherLikelyBundles
            )
            Logger.log(Logger.Priority.DEBUG, TAG, "preloadInternal: mayLaunchUrl=$result")
        }
    }

    /**
     * Maps CustomTabsCallback event codes to names for the log, and any code not listed shows as
     * UNKNOWN.
     */
    private fun navigationEventToString(navigationEvent: Int): String = when (navigationEvent) {
        NAVIGATION_STARTED -> "NAVIGATION_STARTED"
        NAVIGATION_FINISHED -> "NAVIGATION_FINISHED"
        NAVIGATION_FAILED -> "NAVIGATION_FAILED"
        NAVIGATION_ABORTED -> "NAVIGATION_ABORTED"
        TAB_SHOWN -> "TAB_SHOWN"
        TAB_HIDDEN -> "TAB_HIDDEN"
        else -> "UNKNOWN"
    }

    private companion object {
        const val TAG = "CustomTabsDelegate"
        /**
         * Only this browser package is bound, so the bind returns false when that package is not
         * installed.
         */
        const val PACKAGE_NAME = "com.android.chrome"
        const val WARMUP_FLAGS = 0L
    }
}
