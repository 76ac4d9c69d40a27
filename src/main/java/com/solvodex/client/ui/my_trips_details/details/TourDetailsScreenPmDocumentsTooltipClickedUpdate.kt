/*
 * Reducer that returns a copy of the tour details domain state with documentsTooltipShown set to
 * true, keeping every other field.
 */
package com.solvodex.client.ui.my_trips_details.details

object TourDetailsScreenPmDocumentsTooltipClickedUpdate : (TourDetailsScreenContract.DomainState) -> TourDetailsScreenContract.DomainState {
    override fun invoke(domainState: TourDetailsScreenContract.DomainState): TourDetailsScreenContract.DomainState {
        return domainState.copy(documentsTooltipShown = true)
    }
}
