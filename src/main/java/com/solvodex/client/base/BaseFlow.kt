/*
 * Hosts a nested stack of child screens in the view given by containerId. Back presses go down to
 * the child screen or up to this flow's presentation model, and non-flow navigation messages
 * become commands for the navigator.
 */
package com.solvodex.client.base

import com.solvodex.client.navigation.factory.NavigationScreenFactory
import com.solvodex.client.navigation.message.NavMessage
import com.solvodex.client.navigation.navigator.FragmentNavigator
import com.solvodex.client.navigation.utils.convertToCommand

import me.dmdev.rxpm.navigation.NavigationMessage
import me.dmdev.rxpm.navigation.NavigationMessageHandler

abstract class BaseFlow<Input : IOData.Input, T: BaseFlowPm<Input>>(
    layoutId: Int
) : BaseScreen<Input, T>(layoutId), NavigationMessageHandler, NavigationScreenFactory {

    override val backgroundColorAttr: Int? = null

    override val statusBarConfig: StatusBarConfig? = null

    abstract val containerId: Int

    /**
     * Lazy so that the abstract containerId is read only after the subclass has been built.
     */
    protected open val navigator by lazy { FragmentNavigator(this, containerId, this) }

    protected val currentScreen: BaseScreen<*, *>? get() = childFragmentManager.findFragmentById(containerId) as? BaseScreen<*, *>

    override fun handleBack() {
        // The child screen gets back presses when it has back stack entries or is itself a flow,
        // so nested flows pass back presses down in turn.
        if (maybeChildrenHandleBack()) {
            currentScreen?.handleBack()
        } else {
            presentationModel.handleBack()
        }
    }

    private fun maybeChildrenHandleBack(): Boolean {
        val currentScreen = currentScreen ?: return false
        return childFragmentManager.backStackEntryCount > 0 || currentScreen is BaseFlow<*, *>
    }

    override fun handleNavigationMessage(message: NavigationMessage): Boolean {
        // Flow messages return false and are left unhandled here, while every other message is
        // consumed.
        return if (message !is NavMessage.Flow) {
            navigator.applyCommands(message.convertToCommand())
            true
        } else {
            false
        }
    }
}
