// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm.navigation

/** A navigation request sent by a presentation model to the views that host it. */
interface NavigationMessage
