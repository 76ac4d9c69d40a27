package com.solvodex.client.performance.core

import android.app.Activity
import android.os.Bundle
import com.solvodex.client.performance.FirstDrawListener

/**
 * Calls [onFirstDraw] once, when the window of the first created activity has drawn its first frame.
 */
abstract class FirstDrawLifecycleCallback : ActivityLifecycleCallbacksAdapter() {

    private var registered = false

    abstract fun onFirstDraw()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (registered) return
        registered = true
        FirstDrawListener.registerFirstDrawListener(activity.window.decorView, object : FirstDrawListener.OnFirstDrawCallback {
            override fun onDrawingStart() = Unit

            override fun onDrawingFinish() = onFirstDraw()
        })
    }
}
