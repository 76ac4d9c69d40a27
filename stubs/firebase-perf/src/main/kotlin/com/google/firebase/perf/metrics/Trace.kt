// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf.metrics.Trace), written from this project's
// calls: a named span timed locally and not sent anywhere.
package com.google.firebase.perf.metrics

class Trace internal constructor(val name: String) {

    private var startNanos = -1L

    private var durationNanos = -1L

    private val metrics = mutableMapOf<String, Long>()

    fun start() {
        startNanos = System.nanoTime()
        durationNanos = -1L
    }

    fun stop() {
        if (startNanos >= 0 && durationNanos < 0) {
            durationNanos = System.nanoTime() - startNanos
        }
    }

    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }

    companion object {
        @JvmStatic
        fun create(name: String): Trace = Trace(name)
    }
}
