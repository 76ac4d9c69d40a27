package com.solvodex.client.navigation.router

import com.solvodex.client.navigation.message.NavMessage
import com.solvodex.client.navigation.screen.NavigationScreen

import me.dmdev.rxpm.navigation.NavigationMessage

/**
 * Helper class to send navigation actions as [NavigationMessage]s
 */
class NavigationRouter(private val navigate: (NavigationMessage) -> Unit) {

    /**
     * Push new chain of NavigationScreen w/o clearing current
     */
    fun startFlow(screen: NavigationScreen) {
        // This converts to one Forward command, the same one navigateTo produces.
        navigate(NavMessage.Flow.Start(screen))
    }

    /**
     * Clearing current chain of NavigationScreen and push a new one
     */
    fun newRootFlow(screen: NavigationScreen) {
        // This converts to BackTo(null) followed by Replace, so the root screen itself is swapped
        // out.
        navigate(NavMessage.Flow.NewRoot(screen))
    }

    /**
     * Back to previous chain of NavigationScreen
     */
    fun finishFlow() {
        // This converts to a plain Back command, the same command exit produces.
        navigate(NavMessage.Flow.Finish)
    }

    /**
     * Add new NavigationScreen for support bottom tab navigation
     * Not for use with flow
     */
    fun attachTab(screen: NavigationScreen) = navigate(NavMessage.AttachTab(screen))

    /**
     * Add array of NavigationScreens for support bottom tab navigation after attachTab
     * Not for use with flow
     */
    fun addTabs(screens: Array<NavigationScreen>) = navigate(NavMessage.AddTabs(screens))

    /**
     * Forward navigation to screen
     */
    fun navigateTo(screen: NavigationScreen) = navigate(NavMessage.NavigateTo(screen))

    /**
     * Forward navigation to screen with clearing stack
     */
    fun newRootScreen(screen: NavigationScreen) = navigate(NavMessage.NewRootScreen(screen))

    /**
     * Replace screen by new and remove it from stack
     */
    fun replaceScreen(screen: NavigationScreen) = navigate(NavMessage.ReplaceScreen(screen))

    /**
     * Direct backward to screen in stack.
     */
    fun backTo(screen: NavigationScreen?) = navigate(NavMessage.BackToScreen(screen))

    /**
     * Forward navigation to each screen
     */
    fun newChain(screens: List<NavigationScreen>) = navigate(NavMessage.NewChain(screens))

    /**
     * Forward navigation to each screen with clearing stack
     */
    fun newRootChain(screens: List<NavigationScreen>) {
        // A single screen is sent as NewRootScreen rather than a one-item chain. An empty list
        // still goes out as NewRootChain, which only clears back to the root.
        if (screens.size == 1) {
            newRootScreen(screens.first())
        } else {
            navigate(NavMessage.NewRootChain(screens))
        }
    }

    /**
     * Finish current chain of screens and direct back to previous chain
     */
    fun finishChain() = navigate(NavMessage.FinishChain)

    /**
     * Application exit
     */
    fun exit() = navigate(NavMessage.Exit)
}
