/*
 * Registers itself with the application and, on the first activity resume it sees, unregisters and
 * drops the application before calling onColdStart, so later resumes, and a resume during
 * onColdStart, trigger nothing.
 */
package com.solvodex.client.performance.core

import android.app.Activity
import android.app.Application

/**
 * Calls [onColdStart] once, when the first activity of the process is resumed.
 */
abstract class ColdStartLifecycleCallback : ActivityLifecycleCallbacksAdapter() {

    private var application: Application? = null

    abstract fun onColdStart()

    fun register(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        application?.unregisterActivityLifecycleCallbacks(this)
        application = null
        onColdStart()
    }
}
