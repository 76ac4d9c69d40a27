/*
 * Resolves a TourDetails startup: when the tour is not found, it syncs and checks again. If the
 * tour is still absent, the startup becomes MyTrips with no tour. Repository or sync errors
 * propagate as the Single's error.
 */
package com.solvodex.client.v2.domain.branch.delegates

import com.solvodex.client.v2.domain.branch.BranchStartupHandlerDelegate
import com.solvodex.client.v2.domain.model.BranchStartup
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.v2.domain.repository.SyncRepository

import io.reactivex.Single

class TourDetailsBranchStartupHandlerDelegate(
    private val syncRepository: SyncRepository,
    private val dataRepository: DataRepository
) : BranchStartupHandlerDelegate {

    override fun preprocessBranchData(data: BranchStartup): Single<BranchStartup> {
        data as BranchStartup.TourDetails

        return dataRepository.isTourExists(data.tourId)
            .flatMap { isTourExists ->
                if (isTourExists) {
                    Single.just(data)
                } else {
                    // andThen subscribes to the second isTourExists Single only after syncData
                    // completes.
                    syncRepository.syncData()
                        .andThen(dataRepository.isTourExists(data.tourId)
                            .flatMap { isTourExistsAfterSync ->
                                if (isTourExistsAfterSync) {
                                    Single.just(data)
                                } else {
                                    // Only authCode carries over, and the MyTrips value is emitted
                                    // directly, not passed back through the handler.
                                    Single.just(BranchStartup.MyTrips(data.authCode, null))
                                }
                            }
                        )
                }
            }
    }

    override fun isSuitsFor(data: BranchStartup): Boolean {
        return data is BranchStartup.TourDetails
    }

}
