/*
 * Every 30 seconds reads up to 100 stored analytics events from the repository, drops empty
 * batches, sends the rest and deletes them only after the send completes. The concatMap operators
 * handle ticks strictly one after another, so a slow send holds back the next read instead of
 * overlapping it.
 */
package com.solvodex.client.analytics_cp.domain

import com.solvodex.client.analytics_cp.domain.repository.CpAnalyticsRepository
import com.solvodex.client.logger.Logger

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class CpAnalyticsInteractorImpl(
    private val repo: CpAnalyticsRepository
) : CpAnalyticsInteractor {

    override fun schedule(): Completable {
        return Observable.interval(SENDING_INTERVAL, SENDING_INTERVAL_UNIT)
            .concatMapSingle {
                repo.getAnalyticsEvents(CHUNK_SIZE)
            }
            .doOnNext {
                Logger.log(Logger.Priority.DEBUG, TAG, "schedule: got ${it.size} events")
            }
            .filter {
                it.isNotEmpty()
            }
            .concatMapCompletable { events ->
                repo.sendEvents(events)
                    .doOnError {
                        // Only send failures are logged, but the onErrorComplete below also turns
                        // a failed delete into completion, so one bad batch never ends the
                        // interval stream and its events stay stored.
                        Logger.log(Logger.Priority.ERROR, TAG, "sendEvents", it)
                    }
                    .andThen(
                        repo.deleteEvents(events)
                    )
                    .onErrorComplete()
            }
    }

    private companion object {
        const val TAG = "CpAnalytics"

        const val CHUNK_SIZE = 100

        val SENDING_INTERVAL_UNIT = TimeUnit.SECONDS
        const val SENDING_INTERVAL = 30L
    }
}
