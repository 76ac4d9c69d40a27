/*
 * Records Firebase performance data for each screen fragment. Every FragmentActivity gets a
 * fragment callback. For BaseScreen fragments, that callback starts a load-time trace on attach
 * and stops it when the view finishes its first draw. It also records a screen trace on attach and
 * sends it on detach. Traces live in maps keyed by the fragment's simple class name, so instances
 * of one screen class share entries.
 */
package com.solvodex.client.performance

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.solvodex.client.base.BaseScreen
import com.solvodex.client.performance.core.ActivityLifecycleCallbacksAdapter
import com.google.firebase.perf.metrics.Trace

class FirebasePerformanceCallback : ActivityLifecycleCallbacksAdapter() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // The true flag also covers child fragments, so nested screens are traced. Each
            // activity gets a new callback instance with its own maps.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                FirebasePerformanceFragmentCallback(), true
            )
        }
    }

    private class FirebasePerformanceFragmentCallback : FragmentManager.FragmentLifecycleCallbacks() {
        /**
         * One ScreenTrace is made per screen name per activity and reused on later attaches.
         */
        private val screenTraces = mutableMapOf<String, ScreenTrace>()
        private val loadTraces = mutableMapOf<String, Trace>()

        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            // Only BaseScreen fragments are traced; any other fragment gives null and is skipped,
            // and the same check repeats in each callback.
            val screenName = if (f is BaseScreen<*, *>) f.javaClass.simpleName else null
            if (screenName != null) {
                val screenTrace =
                    screenTraces.getOrPut(screenName) { ScreenTrace(f.requireActivity(), screenName) }
                if (screenTrace.isScreenTraceSupported()) {
                    screenTrace.recordScreenTrace()
                }
                // The load trace for a name is created once and reused, and start() is called on
                // it again at each attach.
                loadTraces.getOrPut(screenName) { Trace.create("$screenName-LoadTime") }.apply {
                    start()
                }
            }
        }

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            val screenName = if (f is BaseScreen<*, *>) f.javaClass.simpleName else null
            if (screenName != null) {
                // When drawing finishes, the load trace for this name is stopped; if none exists,
                // nothing happens.
                FirstDrawListener.registerFirstDrawListener(v, object : FirstDrawListener.OnFirstDrawCallback {
                    override fun onDrawingStart() = Unit

                    override fun onDrawingFinish() {
                        loadTraces[screenName]?.apply {
                            stop()
                        }
                    }
                })
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            val screenName = if (f is BaseScreen<*, *>) f.javaClass.simpleName else null
            if (screenName != null) {
                // The trace is sent only if attach created it and support is reported, matching
                // the check made before recording.
                screenTraces[screenName]?.apply {
                    if (isScreenTraceSupported()) {
                        sendScreenTrace()
                    }
                }
            }
        }
    }
}
