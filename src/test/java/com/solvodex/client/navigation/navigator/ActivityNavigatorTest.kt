package com.solvodex.client.navigation.navigator

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solvodex.client.navigation.commands.NavCommand
import com.solvodex.client.navigation.factory.NavigationScreenFactory
import com.solvodex.client.navigation.screen.NavigationScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The navigator runs against a bare FragmentActivity; fragment tags and back-stack names are the
 * screen keys.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityNavigatorTest {

    /**
     * The key is the name, which shown() and stack() read back.
     */
    private class Screen(val name: String) : NavigationScreen() {
        override fun getScreenKey() = name
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
        override fun describeContents() = 0
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    private val navigator = ActivityNavigator(activity, CONTAINER, object : NavigationScreenFactory {
        // "web" has no fragment, so the navigator falls back to getActivityIntent.
        override fun getFragment(screen: NavigationScreen): Fragment? = if ((screen as Screen).name == "web") null else Fragment()
        override fun getActivityIntent(context: Context, screen: NavigationScreen) = Intent("web")
    })

    /**
     * Pending transactions run first so the container and stack reflect every command applied.
     */
    private fun shown(): String? = activity.supportFragmentManager.run {
        executePendingTransactions()
        findFragmentById(CONTAINER)?.tag
    }

    private fun stack() = activity.supportFragmentManager.run {
        executePendingTransactions()
        (0 until backStackEntryCount).map { getBackStackEntryAt(it).name }
    }

    @Test
    fun backToAndReplaceKeepTheBackStackInOrder() {
        // BackTo(null) clears to the root, and Replace there puts root in place without a
        // back-stack entry.
        navigator.applyCommands(arrayOf(NavCommand.BackTo(null), NavCommand.Replace(Screen("root"))))
        navigator.applyCommands(arrayOf(NavCommand.Forward(Screen("a")), NavCommand.Forward(Screen("b")), NavCommand.Forward(Screen("c"))))
        assertEquals(listOf("a", "b", "c"), stack())

        // BackTo pops down to a, keeping a's own entry.
        navigator.applyCommands(arrayOf(NavCommand.BackTo(Screen("a"))))
        assertEquals(listOf("a"), stack())
        assertEquals("a", shown())

        // Replace off the root swaps a's entry for d's.
        navigator.applyCommands(arrayOf(NavCommand.Replace(Screen("d"))))
        assertEquals(listOf("d"), stack())
        assertEquals("d", shown())

        navigator.applyCommands(arrayOf(NavCommand.BackTo(null)))
        assertEquals(emptyList<String>(), stack())
        // Clearing the stack leaves root, which was never on it, shown.
        assertEquals("root", shown())
    }

    @Test
    fun screensWithoutFragmentStartActivitiesAndBackPastTheRootFinishes() {
        // A screen without a fragment starts an activity and adds no stack entry.
        navigator.applyCommands(arrayOf(NavCommand.Replace(Screen("root")), NavCommand.Forward(Screen("web"))))
        assertEquals("web", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.action)
        assertEquals(emptyList<String>(), stack())

        // Back with an empty stack finishes the activity.
        navigator.applyCommands(arrayOf(NavCommand.Back))
        assertTrue(activity.isFinishing)
    }

    private companion object {
        /**
         * One id shared by the container view and the navigator.
         */
        const val CONTAINER = 0x7f0a0001
    }
}
