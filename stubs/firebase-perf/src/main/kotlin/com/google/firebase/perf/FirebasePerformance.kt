// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf.FirebasePerformance), written from this
// project's calls: traces are timed locally and not sent anywhere.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    fun newTrace(name: String): Trace = Trace(name)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance

        @JvmStatic
        fun startTrace(name: String): Trace = Trace(name).apply { start() }
    }
}
