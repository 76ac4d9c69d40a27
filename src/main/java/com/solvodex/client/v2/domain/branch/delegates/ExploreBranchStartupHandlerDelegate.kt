/*
 * Prepares Explore startups by syncing data when a referenced itinerary is reported missing; a
 * null itineraryId skips the repositories. The input is emitted unchanged on every path.
 */
package com.solvodex.client.v2.domain.branch.delegates

import com.solvodex.client.v2.domain.branch.BranchStartupHandlerDelegate
import com.solvodex.client.v2.domain.model.BranchStartup
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.v2.domain.repository.SyncRepository

import io.reactivex.Single

class ExploreBranchStartupHandlerDelegate(
    private val syncRepository: SyncRepository,
    private val dataRepository: DataRepository
) : BranchStartupHandlerDelegate {

    override fun preprocessBranchData(data: BranchStartup): Single<BranchStartup> {
        // Smart cast that throws ClassCastException for any other variant, so callers must select
        // this delegate through isSuitsFor first.
        data as BranchStartup.Explore

        return if (data.itineraryId == null) {
            Single.just(data)
        } else {
            dataRepository.isItineraryExists(data.itineraryId)
                .flatMap { isItineraryExists ->
                    if (isItineraryExists) {
                        Single.just(data)
                    } else {
                        // Emission waits for the sync to complete, and a sync error fails the
                        // Single; no second existence check follows.
                        syncRepository.syncData().andThen(Single.just(data))
                    }
                }
        }
    }

    override fun isSuitsFor(data: BranchStartup): Boolean {
        return data is BranchStartup.Explore
    }

}
