/*
 * Times cold start with a Firebase trace named App-ColdStart.
 */
package com.solvodex.client.performance

import com.solvodex.client.performance.core.ColdStartLifecycleCallback
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class FirebaseColdStartLifecycleCallback : ColdStartLifecycleCallback() {
    /**
     * The trace starts when this object is constructed, so it spans from construction until
     * onColdStart.
     */
    private val trace: Trace = FirebasePerformance.startTrace("App-ColdStart")
    override fun onColdStart() {
        trace.stop()
    }
}
