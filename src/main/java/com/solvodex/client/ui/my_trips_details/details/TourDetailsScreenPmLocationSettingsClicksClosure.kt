/*
 * Handles clicks on the background-location setting by turning each into a granted flag. When the
 * domain state says background location is off, a click checks the permission and, if not granted,
 * offers the settings route; any other state emits false. Each flag updates the domain state and
 * the repo, with no message shown.
 */
package com.solvodex.client.ui.my_trips_details.details

import com.solvodex.client.permissions.rational.RationalResult
import io.reactivex.Maybe
import io.reactivex.Observable

internal class TourDetailsScreenPmLocationSettingsClicksClosure(
    private val pm: TourDetailsScreenPm
) : (Observable<Unit>) -> Observable<*> {

    override fun invoke(clicks: Observable<Unit>): Observable<*> {
        return clicks.switchMapMaybe {
            if (pm.domainState.value.backgroundLocationAllowed == false) {
                pm.locationBackgroundPermission.check().flatMap { result ->
                    if (!result.isGranted) {
                        pm.requestViaSettings.showForResult().flatMap {
                            if (it is RationalResult.Ok) {
                                pm.locationBackgroundPermission.requestViaSettings()
                            } else {
                                Maybe.just(result)
                            }
                        }
                    } else {
                        Maybe.just(result)
                    }
                }.map { it.isGranted }
            } else {
                Maybe.just(false)
            }
        }.doOnNext { granted ->
            with(pm) { domainState.update(LocationSettingsUpdate(granted)) }
            pm.repo.isBackgroundLocationEnabled = granted
        }
    }

    private class LocationSettingsUpdate(
        private val granted: Boolean
    ) : (TourDetailsScreenContract.DomainState) -> TourDetailsScreenContract.DomainState {

        override fun invoke(state: TourDetailsScreenContract.DomainState): TourDetailsScreenContract.DomainState {
            return state.copy(
                backgroundLocationAllowed = granted
            )
        }
    }
}
