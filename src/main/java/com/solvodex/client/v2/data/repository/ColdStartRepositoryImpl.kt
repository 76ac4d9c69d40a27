/*
 * doColdStart imports the bundled snapshot into the cache only when its version beats the stored
 * one, then records that version. The work runs once per subscription, and the relay replays the
 * latest progress to each new observer.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.base.Optional
import com.solvodex.client.base.onIo
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.cache.Cache
import com.solvodex.client.v2.data.service.SnapshotService
import com.solvodex.client.v2.data.storage.SyncStorage
import com.solvodex.client.v2.domain.repository.ColdStartRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Imports the bundled snapshot (res/raw/snapshot) when its version is newer than the one imported before.
 * Progress: empty until started, true while running, false when done.
 */
class ColdStartRepositoryImpl(
    private val snapshotService: SnapshotService,
    private val syncStorage: SyncStorage,
    private val cache: Cache,
) : ColdStartRepository {

    private val progress = BehaviorRelay.createDefault(Optional.empty<Boolean>())

    override fun doColdStart(): Completable =
        Completable.fromCallable {
            val version = snapshotService.getSnapshotVersion().version
            // Equal or older versions skip the import entirely, so repeated cold starts only read
            // the version.
            if (version > syncStorage.snapshotVersion) {
                cache.handleResponse(snapshotService.loadSnapshot())
                // Versions are saved only after handleResponse returns, so a failed import is
                // retried on the next cold start.
                syncStorage.snapshotVersion = version
                // syncVersion only rises: for example, a stored 12 with snapshot 10 stays 12.
                syncStorage.syncVersion = maxOf(syncStorage.syncVersion, version)
                Logger.log(Logger.Priority.INFO, TAG, "snapshot $version imported")
            }
        }
            .doOnSubscribe { progress.accept(Optional.of(true)) }
            .doFinally { progress.accept(Optional.of(false)) }
            .onIo()

    override fun observeColdStartProgress(): Observable<Optional<Boolean>> = progress

    private companion object {
        const val TAG = "ColdStart"
    }
}
