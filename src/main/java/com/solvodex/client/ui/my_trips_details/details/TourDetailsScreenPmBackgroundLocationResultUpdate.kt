/*
 * Reducer for the screen's domain state after a background-location permission result: it records
 * whether that result is granted and rereads the location tooltip flag from the repo, leaving
 * other fields unchanged.
 */
package com.solvodex.client.ui.my_trips_details.details

import com.solvodex.client.permissions.check.PermissionResult

internal class TourDetailsScreenPmBackgroundLocationResultUpdate(
    private val result: PermissionResult,
    private val pm: TourDetailsScreenPm
) : (TourDetailsScreenContract.DomainState) -> TourDetailsScreenContract.DomainState {

    override fun invoke(state: TourDetailsScreenContract.DomainState): TourDetailsScreenContract.DomainState {
        return state.copy(
            backgroundLocationAllowed = result.isGranted,
            locationTooltipShown = pm.repo.locationTooltipShown
        )
    }
}
