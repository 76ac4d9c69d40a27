/*
 * Prepares MyTrips startups by syncing data when a referenced tour is reported missing; a null
 * tourId skips the repositories entirely. The input is emitted unchanged on every path, and a sync
 * failure fails the Single.
 */
package com.solvodex.client.v2.domain.branch.delegates

import com.solvodex.client.v2.domain.branch.BranchStartupHandlerDelegate
import com.solvodex.client.v2.domain.model.BranchStartup
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.v2.domain.repository.SyncRepository

import io.reactivex.Single

class MyTripsBranchStartupHandlerDelegate(
    private val syncRepository: SyncRepository,
    private val dataRepository: DataRepository
) : BranchStartupHandlerDelegate {

    override fun preprocessBranchData(data: BranchStartup): Single<BranchStartup> {
        data as BranchStartup.MyTrips

        return if (data.tourId == null) {
            Single.just(data)
        } else {
            dataRepository.isTourExists(data.tourId)
                .flatMap { isTourExists ->
                    if (isTourExists) {
                        Single.just(data)
                    } else {
                        // Unlike the TourDetails handling, no re-check follows the sync and no
                        // fallback is chosen.
                        syncRepository.syncData().andThen(Single.just(data))
                    }
                }
        }
    }

    override fun isSuitsFor(data: BranchStartup): Boolean {
        return data is BranchStartup.MyTrips
    }

}
