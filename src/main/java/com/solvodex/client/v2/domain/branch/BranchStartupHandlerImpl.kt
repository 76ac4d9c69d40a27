/*
 * Routes each BranchStartup to the first delegate whose isSuitsFor accepts it, and returns that
 * delegate's Single. The five repository-backed delegates all share the two repositories passed in
 * here. The catch-all default delegate sits last in the list.
 */
package com.solvodex.client.v2.domain.branch

import com.solvodex.client.v2.domain.branch.delegates.DefaultBranchStartupHandlerDelegate
import com.solvodex.client.v2.domain.branch.delegates.ExploreBranchStartupHandlerDelegate
import com.solvodex.client.v2.domain.branch.delegates.ItineraryDetailsBranchStartupHandlerDelegate
import com.solvodex.client.v2.domain.branch.delegates.MyTripsBranchStartupHandlerDelegate
import com.solvodex.client.v2.domain.branch.delegates.TourDetailsBranchStartupHandlerDelegate
import com.solvodex.client.v2.domain.branch.delegates.TripTypeBranchStartupHandlerDelegate
import com.solvodex.client.v2.domain.model.BranchStartup
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.v2.domain.repository.SyncRepository

import io.reactivex.Single

class BranchStartupHandlerImpl(
    syncRepository: SyncRepository,
    dataRepository: DataRepository
) : BranchStartupHandler {

    /**
     * Order is significant: the first match wins, and the default accepts every input, so any
     * delegate inserted after it would never be selected.
     */
    private val delegates = listOf(
        ExploreBranchStartupHandlerDelegate(syncRepository, dataRepository),
        ItineraryDetailsBranchStartupHandlerDelegate(syncRepository, dataRepository),
        MyTripsBranchStartupHandlerDelegate(syncRepository, dataRepository),
        TourDetailsBranchStartupHandlerDelegate(syncRepository, dataRepository),
        TripTypeBranchStartupHandlerDelegate(syncRepository, dataRepository),
        DefaultBranchStartupHandlerDelegate()
    )

    override fun preprocessBranchData(data: BranchStartup): Single<BranchStartup> {
        // Selection and this exception both happen synchronously in this call, before any
        // subscription, so the error is thrown to the caller rather than delivered through the
        // Single.
        val delegate = delegates.firstOrNull { it.isSuitsFor(data) }
            ?: throw IllegalArgumentException("${data::class.java.name} is not supported.")

        // The delegate's result is returned as is and is not routed through the list again, so a
        // variant that a delegate substitutes gets no further preprocessing.
        return delegate.preprocessBranchData(data)
    }

}
