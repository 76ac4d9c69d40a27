/*
 * Extensions that convert between px and dp using the system display density, and that run an
 * action once, after the next global layout pass.
 */
package com.solvodex.client.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewTreeObserver

/**Convert px to dp*/
val Int.px: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**Convert dp to px*/
val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

inline fun View.doOnGlobalLayout(crossinline action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before acting, so the action runs once instead of on
            // every later layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}
