/*
 * Stateless reducer that sets selectedItemId to null and leaves the selected participant and every
 * other field as they were.
 */
package com.solvodex.client.ui.my_trips_details.details

internal object TourDetailsScreenPmClearSelectedItemUpdate : (TourDetailsScreenContract.DomainState) -> TourDetailsScreenContract.DomainState {
    override fun invoke(state: TourDetailsScreenContract.DomainState): TourDetailsScreenContract.DomainState {
        return state.copy(
            selectedItemId = null
        )
    }
}
