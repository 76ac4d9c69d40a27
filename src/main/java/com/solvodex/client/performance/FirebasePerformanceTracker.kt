/*
 * Backs PerformanceTracker with Firebase traces kept in a concurrent map keyed by tag.
 */
package com.solvodex.client.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import java.util.concurrent.ConcurrentHashMap

class FirebasePerformanceTracker : PerformanceTracker {

    private val traces = ConcurrentHashMap<String, Trace>()

    override fun startTrace(tag: String) {
        // Restarting a tag that is still open stops its old trace before replacing it.
        traces.remove(tag)?.stop()
        val trace = FirebasePerformance.getInstance().newTrace(tag)
        traces[tag] = trace
        trace.start()
    }

    override fun stopTrace(tag: String) {
        // An unknown tag is ignored, and the stopped trace stays in the map.
        traces[tag]?.stop()
    }
}
