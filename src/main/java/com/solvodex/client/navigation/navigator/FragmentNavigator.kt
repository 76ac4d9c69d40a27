package com.solvodex.client.navigation.navigator

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solvodex.client.navigation.factory.NavigationScreenFactory

/**
 * Navigator of a flow: the container is in the fragment's own child fragment manager.
 * Going back past its root pops the flow from its parent, or finishes the activity when nothing is under it.
 */
open class FragmentNavigator(
    private val fragment: Fragment,
    containerId: Int,
    factory: NavigationScreenFactory
) : Navigator(containerId, factory) {

    override val fragmentManager: FragmentManager get() = fragment.childFragmentManager

    override val context: Context get() = fragment.requireActivity()

    override fun exit() {
        val parent = fragment.parentFragmentManager
        if (parent.backStackEntryCount > 0) {
            parent.popBackStack()
        } else {
            fragment.requireActivity().finish()
        }
    }
}
