package com.solvodex.client.performance

/**
 * Starts and stops named traces, with start and stop paired by the same tag.
 */
interface PerformanceTracker {
    fun startTrace(tag: String)

    fun stopTrace(tag: String)
}
