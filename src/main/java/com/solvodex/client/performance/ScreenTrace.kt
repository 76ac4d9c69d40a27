/*
 * Call isScreenTraceSupported first, then recordScreenTrace when the screen appears and
 * sendScreenTrace when it leaves. The two share the aggregator and the pending trace, and a send
 * without a pending trace does nothing.
 */
package com.solvodex.client.performance

import android.app.Activity
import android.os.Build
import android.util.SparseIntArray
import android.view.WindowManager
import androidx.core.app.FrameMetricsAggregator
import com.solvodex.client.logger.Logger
import com.google.firebase.perf.metrics.Trace

/**
 * Counts the frames a screen renders while it is shown (all, slow over 16 ms, frozen over 700 ms) and records them
 * in a trace named after the screen.
 */
class ScreenTrace(
    private val activity: Activity,
    private val screenName: String
) {

    private val aggregator = FrameMetricsAggregator()
    private var trace: Trace? = null

    /**
     * The check requires API 24 (N) and the hardware-accelerated window flag.
     */
    fun isScreenTraceSupported(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED != 0

    fun recordScreenTrace() {
        aggregator.add(activity)
        trace = Trace.create("_st_$screenName").apply { start() }
    }

    fun sendScreenTrace() {
        val trace = trace ?: return
        this.trace = null
        // If removing the activity fails, durations are null and all three metrics are still sent
        // as zero.
        val durations: SparseIntArray? = runCatching { aggregator.remove(activity) }.getOrNull()
            ?.get(FrameMetricsAggregator.TOTAL_INDEX)
        aggregator.reset()
        var total = 0
        var slow = 0
        var frozen = 0
        if (durations != null) {
            for (i in 0 until durations.size()) {
                val millis = durations.keyAt(i)
                val count = durations.valueAt(i)
                total += count
                // Keys are frame durations in milliseconds and values are their counts, so a frame
                // over 700 ms also counts as slow. For example, buckets 20→3 and 800→1 give total
                // 4, slow 4, frozen 1.
                if (millis > 700) frozen += count
                if (millis > 16) slow += count
            }
        }
        trace.putMetric("_fr_tot", total.toLong())
        trace.putMetric("_fr_slo", slow.toLong())
        trace.putMetric("_fr_fzn", frozen.toLong())
        trace.stop()
        Logger.log(Logger.Priority.DEBUG, TAG, "$screenName: frames=$total, slow=$slow, frozen=$frozen")
    }

    private companion object {
        const val TAG = "ScreenTrace"
    }
}
