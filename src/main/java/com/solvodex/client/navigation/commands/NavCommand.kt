/*
 * A closed set of navigation commands; each case carries its target screen or screens, except
 * Back.
 */
package com.solvodex.client.navigation.commands

import com.solvodex.client.navigation.screen.NavigationScreen

sealed class NavCommand : NavigationCommand {

    object Back : NavCommand()

    data class BackTo(
        val screen: NavigationScreen?
    ) : NavCommand()

    data class Forward(
        val screen: NavigationScreen
    ) : NavCommand()

    /**
     * Since screens is an array, the generated equals and hashCode compare it by reference, not by
     * contents.
     */
    data class AddTabs(
        val screens: Array<out NavigationScreen>
    ) : NavCommand()

    data class AttachTab(
        val screen: NavigationScreen
    ) : NavCommand()

    data class Replace(
        val screen: NavigationScreen
    ) : NavCommand()

}
