// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm.navigation

import me.dmdev.rxpm.Command

/**
 * A presentation model that navigates. Its messages climb its parent models, then go to the
 * [NavigationMessageHandler]s of its view chain, from the innermost fragment to the activity.
 */
interface NavigationalPm {

    val navigationMessages: Command<NavigationMessage>
}
