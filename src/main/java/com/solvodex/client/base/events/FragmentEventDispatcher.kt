/*
 * Passes events from a fragment up through its ancestor fragments, ending at the hosting activity.
 */
package com.solvodex.client.base.events

import androidx.fragment.app.Fragment

class FragmentEventDispatcher(
    fragment: Fragment
) : EventsDispatcher(fragment) {

    override fun getParent(node: Any?): Any? = when(node) {

        is Fragment -> node.parentFragment ?: node.activity

        else -> null
    }
}
