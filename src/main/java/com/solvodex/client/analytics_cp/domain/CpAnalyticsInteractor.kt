package com.solvodex.client.analytics_cp.domain

import io.reactivex.Completable

/**
 * Flushes stored analytics events in batches; see schedule for cadence.
 */
interface CpAnalyticsInteractor {

    /**
     * Schedule analytics sending process in background (every 30 seconds)
     */
    fun schedule(): Completable
}
