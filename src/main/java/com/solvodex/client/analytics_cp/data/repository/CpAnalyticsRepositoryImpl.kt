/*
 * Links local storage of analytics events to the tracking endpoint. Events are saved and read
 * under the user id held by AuthStorage and read in batches by ascending timestamp. They are sent
 * as params only and deleted by the eventIds that the read attached to them.
 */
package com.solvodex.client.analytics_cp.data.repository

import com.solvodex.client.analytics_cp.data.db.CpAnalyticsDatabase
import com.solvodex.client.analytics_cp.data.network.CpAnalyticsService
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent
import com.solvodex.client.analytics_cp.domain.repository.CpAnalyticsRepository
import com.solvodex.client.base.onIo
import com.solvodex.client.v2.domain.repository.AuthStorage
import io.reactivex.Completable
import io.reactivex.Single

class CpAnalyticsRepositoryImpl(
    private val db: CpAnalyticsDatabase,
    private val service: CpAnalyticsService,
    private val authStorage: AuthStorage,
) : CpAnalyticsRepository {

    override fun getAnalyticsEvents(count: Int): Single<List<CpAnalyticsEvent>> =
        Single.fromCallable { db.eventsDao().getByUserId(authStorage.userId, count) }
            .map { it.toDomain() }
            .onIo()

    override fun sendEvents(events: List<CpAnalyticsEvent>): Completable =
        service.track(body = events.toDto())
            .onIo()

    override fun saveEvent(event: CpAnalyticsEvent): Single<Long> =
        Single.fromCallable { db.eventsDao().insert(event.toEntity(authStorage.userId)) }
            .onIo()

    override fun deleteEvents(events: List<CpAnalyticsEvent>): Completable =
        Completable.fromCallable { db.eventsDao().delete(events.toIds()) }
            .onIo()
}
