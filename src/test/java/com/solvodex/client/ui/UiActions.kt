/*
 * Test helpers that find shown views by exact text or content description and click them the way a
 * tap would.
 */
package com.solvodex.client.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

// Taps what the user would tap: the shown view with this text, or its nearest clickable parent.
object UiActions {

    fun click(activity: Activity, text: String) {
        var view: View? = find(activity.window.decorView, text) ?: error("\"$text\" is not shown")
        // Climbs from a plain label, such as a tab title, to the first ancestor that has a click
        // listener.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing clickable around \"$text\"" }.performClick()
    }

    fun clickDescribed(root: View, description: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        // single() fails when no view, or more than one view, has the description.
        found.single().performClick()
    }

    fun find(view: View, text: String): View? {
        // A hidden view hides its whole subtree. The search is depth-first, so the first match in
        // child order wins.
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
