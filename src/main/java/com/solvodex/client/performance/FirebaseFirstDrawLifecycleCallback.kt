/*
 * Times app load with a Firebase trace named App-LoadTime.
 */
package com.solvodex.client.performance

import com.solvodex.client.performance.core.FirstDrawLifecycleCallback
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class FirebaseFirstDrawLifecycleCallback : FirstDrawLifecycleCallback() {
    /**
     * The trace starts when this object is constructed, so it spans from construction until
     * onFirstDraw.
     */
    private val trace: Trace = FirebasePerformance.startTrace("App-LoadTime")
    override fun onFirstDraw() {
        trace.stop()
    }
}
