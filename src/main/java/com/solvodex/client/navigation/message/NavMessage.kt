/*
 * Defines the closed set of navigation commands, each carrying its target screen or screens, as
 * rxpm NavigationMessage values; because the class is sealed, a when over NavMessage can be
 * exhaustive.
 */
package com.solvodex.client.navigation.message

import com.solvodex.client.navigation.screen.NavigationScreen
import me.dmdev.rxpm.navigation.NavigationMessage

sealed class NavMessage : NavigationMessage {

    data class NavigateTo(
        val screen: NavigationScreen
    ) : NavMessage()

    data class ReplaceScreen(
        val screen: NavigationScreen
    ) : NavMessage()

    /**
     * The only single-screen message whose screen may be null.
     */
    data class BackToScreen(
        val screen: NavigationScreen?
    ) : NavMessage()

    data class NewRootScreen(
        val screen: NavigationScreen
    ) : NavMessage()

    object Exit : NavMessage()

    data class NewChain(
        val screens: List<NavigationScreen>
    ) : NavMessage()

    data class NewRootChain(
        val screens: List<NavigationScreen>
    ) : NavMessage()

    /**
     * Data class equality compares this array by identity, so two AddTabs with equal contents are
     * not equal.
     */
    data class AddTabs(
        val screens: Array<out NavigationScreen>
    ) : NavMessage()

    data class AttachTab(val screen: NavigationScreen) : NavMessage()

    object FinishChain : NavMessage()

    /**
     * Flow commands share a subtype so they can be matched as one group.
     */
    sealed class Flow : NavMessage() {

        data class Start(
            val screen: NavigationScreen
        ) : Flow()

        data class NewRoot(
            val screen: NavigationScreen
        ) : Flow()

        object Finish : Flow()
    }
}
