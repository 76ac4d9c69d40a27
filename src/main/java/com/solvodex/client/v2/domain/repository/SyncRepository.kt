/*
 * Declares data polling and syncing as Completables, with a Boolean stream for sync progress.
 */
package com.solvodex.client.v2.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable

interface SyncRepository {

    fun pollData(): Completable
    fun syncData(): Completable
    fun observeSyncProgress(): Observable<Boolean>
}
