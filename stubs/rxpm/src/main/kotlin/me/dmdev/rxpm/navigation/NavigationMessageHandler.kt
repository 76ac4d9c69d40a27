// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm.navigation

/** A fragment or activity that performs navigation; returns true when it handled the message. */
interface NavigationMessageHandler {

    fun handleNavigationMessage(message: NavigationMessage): Boolean
}
