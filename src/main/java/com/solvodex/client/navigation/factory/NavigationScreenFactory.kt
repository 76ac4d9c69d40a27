/*
 * Turns a navigation screen into a Fragment, which may be null, or into an Intent built with a
 * Context.
 */
package com.solvodex.client.navigation.factory

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.solvodex.client.navigation.screen.NavigationScreen

interface NavigationScreenFactory {

    fun getFragment(screen: NavigationScreen): Fragment?

    fun getActivityIntent(
        context: Context,
        screen: NavigationScreen
    ): Intent

}
