/*
 * Holds the process-wide tracker. Assign factory before startTrace or stopTrace below is called,
 * or the lateinit read throws.
 */
package com.solvodex.client.performance

object PerformanceComponent {

    lateinit var factory: Factory

    class Factory(val tracker: PerformanceTracker)
}

fun startTrace(tag: String) = PerformanceComponent.factory.tracker.startTrace(tag)
fun stopTrace(tag: String) = PerformanceComponent.factory.tracker.stopTrace(tag)
