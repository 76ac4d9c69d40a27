/*
 * Builds, without starting it, the Intent for each external NavigationScreen; any other screen
 * throws IllegalArgumentException, so callers must pass only the AppScreen kinds handled here.
 */
package com.solvodex.client.ui.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.browser.customtabs.CustomTabsIntent
import com.solvodex.client.AppScreen
import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.v2.di.AppComponent

/**
 * Intents of the screens that other apps show: browser, dialer, e-mail, maps, share sheet, system settings,
 * the app's own deep links and an audio player.
 */
object AppIntentFactory {

    /**
     * Browser opens a custom tab with the session held by the app component. Dialer fills in the
     * number without calling. SENDTO with mailto limits the choice to e-mail apps. Share shows a
     * chooser without a title. DeepLink is limited to this package. The audio intent grants the
     * player read access to the URI.
     */
    fun getIntent(activity: Activity, screen: NavigationScreen): Intent = when (screen) {
        is AppScreen.Browser -> CustomTabsIntent.Builder(AppComponent.factory.sessionHolder.customTabsSession)
            .setShowTitle(true)
            .build()
            .intent
            .setData(Uri.parse(screen.url))

        is AppScreen.Dialer -> Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", screen.phone, null))

        is AppScreen.Email -> Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", screen.email, null))

        is AppScreen.Map -> Intent(
            Intent.ACTION_VIEW,
            Uri.parse("geo:${screen.latitude},${screen.longitude}?q=${Uri.encode(mapQuery(screen))}")
        )

        is AppScreen.Share -> Intent.createChooser(
            Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, screen.text),
            null
        )

        is AppScreen.Settings -> Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)
        )

        is AppScreen.DeepLink -> Intent(Intent.ACTION_VIEW, Uri.parse(screen.value))
            .setPackage(activity.packageName)

        is AppScreen.ExternalAudioPlayer -> Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.parse(screen.uri), "audio/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        else -> throw IllegalArgumentException("No activity shows $screen")
    }

    /**
     * The map pin label is the address, or the coordinates when it is empty; for example, 1.5 and
     * 2.5 give q=1.5%2C2.5 after encoding.
     */
    private fun mapQuery(screen: AppScreen.Map): String =
        if (screen.address.isNotEmpty()) screen.address else "${screen.latitude},${screen.longitude}"
}
