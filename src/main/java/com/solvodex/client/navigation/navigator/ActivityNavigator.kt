package com.solvodex.client.navigation.navigator

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.solvodex.client.navigation.factory.NavigationScreenFactory

/**
 * Navigator of the activity's container; going back past its root finishes the activity.
 */
open class ActivityNavigator(
    private val activity: FragmentActivity,
    containerId: Int,
    factory: NavigationScreenFactory
) : Navigator(containerId, factory) {

    override val fragmentManager: FragmentManager get() = activity.supportFragmentManager

    override val context: Context get() = activity

    override fun exit() {
        activity.finish()
    }
}
