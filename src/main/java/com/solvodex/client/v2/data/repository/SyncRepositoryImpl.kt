/*
 * Fetches changed objects from the server in version-paged chunks and passes them to the cache.
 * There are two streams, each resuming from its own stored version: a user stream limited to type
 * "tour", and a general stream. pollData repeats a sync every 15 seconds while online. syncData
 * runs both streams once and publishes a progress flag through syncProgress. Each stream saves its
 * new version only after all its chunks arrive without error.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.base.NetworkStatusProvider
import com.solvodex.client.base.onIo
import com.solvodex.client.logger.Logger
import com.solvodex.client.logger.Logger.Priority.ERROR
import com.solvodex.client.permissions.UserPermissionsRepository
import com.solvodex.client.v2.data.cache.Cache
import com.solvodex.client.v2.data.mapper.enum_.toDto
import com.solvodex.client.v2.data.models.response.ClientSyncResponse
import com.solvodex.client.v2.data.network.AppService
import com.solvodex.client.v2.data.storage.SyncStorage
import com.solvodex.client.v2.domain.repository.AuthStorage
import com.solvodex.client.v2.domain.repository.SyncRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.util.concurrent.TimeUnit

class SyncRepositoryImpl(
    private val authStorage: AuthStorage,
    private val syncStorage: SyncStorage,
    private val service: AppService,
    private val cache: Cache,
    private val networkStatusProvider: NetworkStatusProvider,
    private val userPermissionsRepository: UserPermissionsRepository
) : SyncRepository {

    /**
     * BehaviorRelay starting at false gives each new observer the current state at once;
     * serialization keeps accept calls from different threads ordered.
     */
    private val syncProgress: Relay<Boolean> = BehaviorRelay.createDefault(false).toSerialized()

    override fun observeSyncProgress(): Observable<Boolean> = syncProgress

    /**
     * interval(0, …) fires immediately and then every 15 seconds; ticks while offline are dropped.
     * concatMapSingle runs one sync at a time, and any failed request ends the whole polling
     * Completable with that error.
     */
    override fun pollData(): Completable =
        Observable.interval(0L, SYNC_DATA_POLLING_INTERVAL, TimeUnit.SECONDS)
            .filter { networkStatusProvider.isConnected() }
            .concatMapSingle {
                when {
                    // Non-restricted logins do the user sync until isUserDataSynced becomes true,
                    // then only the general sync; restricted logins always do the general sync.
                    !authStorage.isRestrictedLogin && !syncStorage.isUserDataSynced -> userSyncRequest()
                    else -> syncRequest()
                }.doOnSuccess { cache.handleResponse(it) }
                    .doOnError { Logger.log(ERROR, TAG, "pollData", it) }
                    .onIo()
            }.ignoreElements()
            .doOnError { Logger.log(ERROR, TAG, "pollData", it) }

    override fun syncData(): Completable =
        Singles.zip(userSyncRequest(), syncRequest()) { user, server ->
            ArrayList<ClientSyncResponse>().apply {
                addAll(user)
                addAll(server)
            }
        }.doOnSubscribe { syncProgress.accept(true) }
            .doOnSuccess { cache.handleResponse(it) }
            .doOnError { Logger.log(ERROR, TAG, "syncData", it) }
            .doFinally { syncProgress.accept(false) }
            .ignoreElement()
            .doOnError { Logger.log(ERROR, TAG, "syncData", it) }
            .onIo()

    // Fetches chunks until the server returns an empty one or a request fails.
    private fun userSyncRequest(): Single<List<ClientSyncResponse>> =
        Single.fromCallable {
            // A set keeps only one of any responses that are equal across chunks.
            val response = mutableSetOf<ClientSyncResponse>()
            var version = syncStorage.userSyncVersion
            var error: Throwable? = null
            var isDone = false
            while (!isDone) {
                var chunk: List<ClientSyncResponse>? = null
                runCatching {
                    service.getUpdatedObjects(
                        version = version,
                        type = "tour",
                        notification = userPermissionsRepository.notificationStatus.toDto(),
                        location = userPermissionsRepository.locationStatus.toDto()
                    ).blockingGet()
                }.onSuccess { chunk = it }
                    .onFailure {
                        error = it
                        Logger.log(ERROR, TAG, "userSyncRequest getting chunk", it)
                    }

                chunk?.let { response.addAll(it) }
                // The next request starts from the highest version in this chunk. For example,
                // versions 3, 7 and 5 give 7. A failed or empty chunk keeps the current version.
                version = chunk?.maxByOrNull { it.version }?.version ?: version

                // Any non-empty chunk causes another request; only a failure or an empty chunk
                // stops the loop.
                isDone = error != null || chunk?.isEmpty() == true
            }
            // On failure the gathered objects are discarded and neither the version nor the synced
            // flag is saved, so the next run repeats from the old stored version.
            error?.let { throw it }
            syncStorage.userSyncVersion = version
            syncStorage.isUserDataSynced = true
            response.toList()
        }

    // Fetches chunks until the server returns an empty one or a request fails.
    private fun syncRequest(): Single<List<ClientSyncResponse>> =
        Single.fromCallable {
            // Same chunk loop as userSyncRequest, but without the type filter and with its own
            // stored version.
            val response = mutableSetOf<ClientSyncResponse>()
            var version = syncStorage.syncVersion
            var error: Throwable? = null
            var isDone = false
            while (!isDone) {
                var chunk: List<ClientSyncResponse>? = null
                runCatching {
                    service.getUpdatedObjects(
                        version = version,
                        notification = userPermissionsRepository.notificationStatus.toDto(),
                        location = userPermissionsRepository.locationStatus.toDto()
                    ).blockingGet()
                }.onSuccess { chunk = it }
                    .onFailure {
                        error = it
                        Logger.log(ERROR, TAG, "syncRequest getting chunk", it)
                    }

                chunk?.let {
                    response.addAll(it)
                }
                version = chunk?.maxByOrNull { it.version }?.version ?: version

                isDone = error != null || chunk?.isEmpty() == true
            }
            error?.let { throw it }
            // Saved only after the loop ends on an empty chunk.
            syncStorage.syncVersion = version
            response.toList()
        }

    companion object {
        private const val TAG = "Sync"
        /**
         * Seconds, matching the TimeUnit.SECONDS used by the polling interval.
         */
        private const val SYNC_DATA_POLLING_INTERVAL = 15L
    }
}
