/*
 * Resolves a TripType startup: a trip type that is not found triggers a sync and a second check.
 * If it is still missing, the startup turns into Explore with no itinerary. Any repository or sync
 * error ends the Single with that error.
 */
package com.solvodex.client.v2.domain.branch.delegates

import com.solvodex.client.v2.domain.branch.BranchStartupHandlerDelegate
import com.solvodex.client.v2.domain.model.BranchStartup
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.v2.domain.repository.SyncRepository

import io.reactivex.Single

class TripTypeBranchStartupHandlerDelegate(
    private val syncRepository: SyncRepository,
    private val dataRepository: DataRepository
) : BranchStartupHandlerDelegate {

    override fun preprocessBranchData(data: BranchStartup): Single<BranchStartup> {
        // Throws ClassCastException for other variants; isSuitsFor guards against this when the
        // delegate is selected through the handler.
        data as BranchStartup.TripType

        return dataRepository.isTripTypeExists(data.tripTypeId)
            .flatMap { isTripTypeExists ->
                if (isTripTypeExists) {
                    Single.just(data)
                } else {
                    syncRepository.syncData()
                        .andThen(dataRepository.isTripTypeExists(data.tripTypeId)
                            .flatMap { isTripTypeExistsAfterSync ->
                                if (isTripTypeExistsAfterSync) {
                                    Single.just(data)
                                } else {
                                    // Only authCode is kept, and the Explore value is emitted as
                                    // is, without the Explore delegate's itinerary check.
                                    Single.just(BranchStartup.Explore(data.authCode, null))
                                }
                            }
                        )
                }
            }
    }

    override fun isSuitsFor(data: BranchStartup): Boolean {
        return data is BranchStartup.TripType
    }

}
