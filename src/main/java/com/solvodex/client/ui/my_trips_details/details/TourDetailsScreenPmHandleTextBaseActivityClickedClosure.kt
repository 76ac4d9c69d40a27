/*
 * Reducer holding a precomputed set of expanded slots that replaces the state's expandedSlots
 * wholesale rather than adding or removing one slot.
 */
package com.solvodex.client.ui.my_trips_details.details

internal class TourDetailsScreenPmHandleTextBaseActivityClickedClosure(
    private val newSlots: Set<Any>
) : (TourDetailsScreenContract.DomainState) -> TourDetailsScreenContract.DomainState {

    override fun invoke(state: TourDetailsScreenContract.DomainState): TourDetailsScreenContract.DomainState {
        return state.copy(
            expandedSlots = newSlots
        )
    }
}
