/*
 * Declares the contract the analytics sender relies on: events are saved locally, read back in
 * batches, sent, and deleted once sent.
 */
package com.solvodex.client.analytics_cp.domain.repository

import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent

import io.reactivex.Completable
import io.reactivex.Single

interface CpAnalyticsRepository {

    fun saveEvent(event: CpAnalyticsEvent): Single<Long>

    /**
     * Send analytics events
     */
    fun sendEvents(events: List<CpAnalyticsEvent>): Completable

    /**
     * Delete events (previously sent)
     */
    fun deleteEvents(events: List<CpAnalyticsEvent>): Completable

    /**
     * count caps the batch size; the interactor passes 100 and treats an empty list as nothing to
     * send.
     */
    fun getAnalyticsEvents(count: Int): Single<List<CpAnalyticsEvent>>
}
