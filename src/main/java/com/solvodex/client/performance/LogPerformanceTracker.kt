/*
 * Backs PerformanceTracker with log lines: each tag maps to its start time in milliseconds.
 * Stopping logs the elapsed time, so a start at 1000 and a stop at 1250 log diff=250.
 */
package com.solvodex.client.performance

import com.solvodex.client.logger.Logger

import java.util.concurrent.ConcurrentHashMap

class LogPerformanceTracker : PerformanceTracker {

    private val traces = ConcurrentHashMap<String, Long>() // time in ms

    override fun startTrace(tag: String) {
        // Restarting an open tag logs a warning and drops the earlier start time.
        if (traces.remove(tag) != null) {
            Logger.log(Logger.Priority.WARN, TAG, "Start trace: $tag was not stopped", null)
        }
        traces[tag] = System.currentTimeMillis()

        Logger.log(Logger.Priority.INFO, TAG, "Trace $tag started at ${traces[tag]}")
    }

    override fun stopTrace(tag: String) {
        // Removing the entry means a second stop for the same tag logs the not-started warning.
        val startTime = traces.remove(tag)
        if (startTime != null) {
            val stopTime = System.currentTimeMillis()
            Logger.log(Logger.Priority.INFO, TAG, "Trace $tag stopped at $stopTime, diff=${stopTime - startTime}")
        } else {
            Logger.log(Logger.Priority.WARN, TAG, "Stop trace $tag was not started", null)
        }
    }

    private companion object {
        const val TAG = "LogPerformanceTracker"
    }
}
