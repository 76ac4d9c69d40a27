/*
 * Applies navigation commands to one fragment container and mirrors its back stack in localStack,
 * a list of entry names rebuilt before every batch. Each command updates the FragmentManager and
 * localStack together, so later commands in a batch see the stack as the earlier ones left it. Tab
 * commands add, detach and attach fragments without back stack entries. Subclasses supply the
 * FragmentManager, the Context and exit.
 */
package com.solvodex.client.navigation.navigator

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.solvodex.client.navigation.commands.NavCommand
import com.solvodex.client.navigation.commands.NavigationCommand
import com.solvodex.client.navigation.error.UnsupportedNavigationCommandException
import com.solvodex.client.navigation.factory.NavigationScreenFactory
import com.solvodex.client.navigation.screen.NavigationScreen

/**
 * Turns [NavCommand]s into fragment transactions in one container: each screen on top of the root is a back stack
 * entry named by its screen key; tabs are fragments of the container attached one at a time.
 * Screens that are not fragments are started as activities.
 */
abstract class Navigator(
    private val containerId: Int,
    private val factory: NavigationScreenFactory
) {

    protected abstract val fragmentManager: FragmentManager

    protected abstract val context: Context

    /**
     * Back stack entry names from bottom to top; empty means only the root is shown. It is only
     * valid inside applyCommands, which refills it.
     */
    private val localStack = mutableListOf<String>()

    protected abstract fun exit()

    @Throws(UnsupportedNavigationCommandException::class)
    fun applyCommands(commands: Array<out NavigationCommand>) {
        // Commits are asynchronous, so pending ones run first to make backStackEntryCount include
        // them; unnamed entries are stored as empty strings.
        fragmentManager.executePendingTransactions()
        localStack.clear()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            localStack.add(fragmentManager.getBackStackEntryAt(i).name.orEmpty())
        }
        commands.forEach(::applyCommand)
    }

    protected open fun applyCommand(command: NavigationCommand) {
        when (command) {
            is NavCommand.Forward -> forward(command.screen)
            is NavCommand.Replace -> replace(command.screen)
            is NavCommand.BackTo -> backTo(command.screen)
            is NavCommand.Back -> back()
            is NavCommand.AddTabs -> addTabs(command)
            is NavCommand.AttachTab -> attachTabFragment(command)
            else -> throw UnsupportedNavigationCommandException()
        }
    }

    private fun forward(screen: NavigationScreen) {
        // A null fragment means an activity screen: it is started and localStack is unchanged.
        val fragment = factory.getFragment(screen) ?: return startActivity(screen)
        val key = screen.getScreenKey()
        fragmentManager.beginTransaction()
            .replace(containerId, fragment, key)
            .addToBackStack(key)
            .commit()
        localStack.add(key)
    }

    private fun replace(screen: NavigationScreen) {
        val fragment = factory.getFragment(screen) ?: return startActivity(screen)
        val key = screen.getScreenKey()
        // With entries on the stack, the top one is swapped and the depth kept: [A, B] replaced by
        // C gives [A, C]. On the root no entry is added, so the new fragment becomes the root.
        if (localStack.isNotEmpty()) {
            fragmentManager.popBackStack()
            fragmentManager.beginTransaction()
                .replace(containerId, fragment, key)
                .addToBackStack(key)
                .commit()
            localStack[localStack.lastIndex] = key
        } else {
            fragmentManager.beginTransaction()
                .replace(containerId, fragment, key)
                .commit()
        }
    }

    private fun backTo(screen: NavigationScreen?) {
        // A null screen or an unknown key gives -1; lastIndexOf picks the newest duplicate, as
        // popBackStack by name does.
        val index = screen?.let { localStack.lastIndexOf(it.getScreenKey()) } ?: -1
        if (index == -1) {
            if (localStack.isNotEmpty()) {
                // Popping the bottom entry inclusively clears the whole back stack.
                fragmentManager.popBackStack(localStack.first(), FragmentManager.POP_BACK_STACK_INCLUSIVE)
                localStack.clear()
            }
        } else {
            // Flags 0 keep the named entry on top: [A, B, C, B, D] back to B gives index 3 and
            // leaves [A, B, C, B].
            fragmentManager.popBackStack(localStack[index], 0)
            while (localStack.lastIndex > index) localStack.removeAt(localStack.lastIndex)
        }
    }

    private fun back() {
        if (localStack.isNotEmpty()) {
            fragmentManager.popBackStack()
            localStack.removeAt(localStack.lastIndex)
        } else {
            exit()
        }
    }

    private fun addTabs(command: NavCommand.AddTabs) {
        val transaction = fragmentManager.beginTransaction()
        command.screens.forEach { screen ->
            val key = screen.getScreenKey()
            if (fragmentManager.findFragmentByTag(key) == null) {
                val fragment = factory.getFragment(screen) ?: return@forEach
                // New tabs are added and detached in one transaction, so they get no view until
                // attached; existing tags and screens without a fragment are skipped.
                transaction.add(containerId, fragment, key).detach(fragment)
            }
        }
        // commitNow lets a later attach in the same batch find the tabs by tag.
        transaction.commitNow()
    }

    protected open fun attachTabFragment(command: NavCommand.AttachTab) {
        val key = command.screen.getScreenKey()
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments
            .filter { it.id == containerId && it.tag != key && !it.isDetached }
            .forEach { transaction.detach(it) }
        val existing = fragmentManager.findFragmentByTag(key)
        if (existing != null) {
            transaction.attach(existing)
        } else {
            // With no fragment, the activity is started and the transaction holding the detaches
            // is never committed.
            val fragment = factory.getFragment(command.screen) ?: return startActivity(command.screen)
            transaction.add(containerId, fragment, key)
        }
        transaction.commitNow()
    }

    private fun startActivity(screen: NavigationScreen) {
        context.startActivity(factory.getActivityIntent(context, screen))
    }
}
