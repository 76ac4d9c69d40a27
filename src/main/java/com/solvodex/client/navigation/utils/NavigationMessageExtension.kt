/*
 * Turns each navigation message into an ordered array of navigation commands, so one message can
 * become several commands. The clearing variants (NewRoot, FinishChain, NewRootChain,
 * NewRootScreen) always begin with BackTo(null).
 */
package com.solvodex.client.navigation.utils

import com.solvodex.client.navigation.commands.NavCommand
import com.solvodex.client.navigation.commands.NavigationCommand
import com.solvodex.client.navigation.error.UnsupportedNavigationMessageException
import com.solvodex.client.navigation.message.NavMessage

import me.dmdev.rxpm.navigation.NavigationMessage

/**
 * Commands come back in the order they are to run, so reordering an array changes the result. Exit
 * maps to the same single Back as Flow.Finish. Any message type not listed here throws
 * UnsupportedNavigationMessageException.
 */
internal fun NavigationMessage.convertToCommand(): Array<NavigationCommand> = when (this) {
    is NavMessage.Flow.Start -> arrayOf(NavCommand.Forward(screen))
    is NavMessage.Flow.NewRoot -> arrayOf(NavCommand.BackTo(null), NavCommand.Replace(screen))
    is NavMessage.Flow.Finish -> arrayOf(NavCommand.Back)
    is NavMessage.AddTabs -> arrayOf(NavCommand.AddTabs(screens))
    is NavMessage.AttachTab -> arrayOf(NavCommand.AttachTab(screen))
    is NavMessage.BackToScreen -> arrayOf(NavCommand.BackTo(screen))
    is NavMessage.Exit -> arrayOf(NavCommand.Back)
    is NavMessage.FinishChain -> arrayOf(NavCommand.BackTo(null), NavCommand.Back)
    is NavMessage.NavigateTo -> arrayOf(NavCommand.Forward(screen))
    is NavMessage.NewChain -> Array(screens.size) { i -> NavCommand.Forward(screens[i]) }
    is NavMessage.NewRootChain -> {
        // One slot holds BackTo(null) plus one slot per screen, so [A, B, C] gives BackTo(null),
        // Replace(A), Forward(B), Forward(C).
        arrayOfNulls<NavigationCommand>(screens.size + 1).apply {
            set(0, NavCommand.BackTo(null))
            // For an empty list the array has only slot 0, so the result is just BackTo(null).
            if (screens.isNotEmpty()) {
                set(1, NavCommand.Replace(screens.first()))
                // Screen i goes in slot i + 1 because slot 0 holds BackTo(null) and slot 1 holds
                // the Replace of the first screen.
                for (i in 1 until screens.size) {
                    set(i + 1, NavCommand.Forward(screens[i]))
                }
            }
        }.filterNotNull().toTypedArray()
    }
    is NavMessage.NewRootScreen -> arrayOf(NavCommand.BackTo(null), NavCommand.Replace(screen))
    is NavMessage.ReplaceScreen -> arrayOf(NavCommand.Replace(screen))
    else -> throw UnsupportedNavigationMessageException()
}
