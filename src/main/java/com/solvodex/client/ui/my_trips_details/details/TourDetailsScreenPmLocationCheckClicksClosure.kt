/*
 * Turns a stream of location-toggle clicks into a stream of granted flags and applies each one to
 * the screen. If location is currently off, a click runs the permission check and, when needed,
 * shows a rationale or settings dialog before requesting; otherwise it emits false, switching
 * sharing off. Each emitted flag goes into the domain state and the repo and is announced as a
 * message.
 */
package com.solvodex.client.ui.my_trips_details.details

import com.solvodex.client.R
import com.solvodex.client.base.Services
import com.solvodex.client.permissions.rational.RationalResult
import io.reactivex.Maybe
import io.reactivex.Observable

internal class TourDetailsScreenPmLocationCheckClicksClosure(
    private val pm: TourDetailsScreenPm,
    private val services: Services
) : (Observable<Unit>) -> Observable<*> {

    override fun invoke(clicks: Observable<Unit>): Observable<*> {
        // switchMapMaybe drops any unfinished dialog or request chain when a new click arrives, so
        // only the latest click's outcome is emitted.
        return clicks.switchMapMaybe {
            if (pm.locationAllowedState.value == false) {
                pm.locationPermission.check().flatMap { result ->
                    when {
                        // Permanently denied: only a settings round trip can grant it; if the user
                        // declines that dialog, the original denied result passes through, giving
                        // false.
                        result.isDeniedPermanently -> pm.requestViaSettings.showForResult().flatMap { rationalResult ->
                            if (rationalResult is RationalResult.Ok) {
                                pm.locationPermission.requestViaSettings()
                            } else {
                                Maybe.just(result)
                            }
                        }
                        // Denied but still askable: after an Ok from the rationale, the system
                        // request decides the result.
                        result.isDenied -> pm.locationRational.showForResult().flatMap { rationalResult ->
                            if (rationalResult is RationalResult.Ok) {
                                pm.locationPermission.request()
                            } else {
                                Maybe.just(result)
                            }
                        }
                        else -> Maybe.just(result)
                    }
                }.map { it.isGranted }
            } else {
                Maybe.just(false)
            }
        }.doOnNext { granted ->
            with(pm) { domainState.update(LocationCheckUpdate(granted)) }
            pm.repo.isLocationEnabled = granted
            pm.accept(
                pm.messageCommand, services.resources.getString(
                    if (granted)
                        R.string.location_sharing_enabled
                    else
                        R.string.location_sharing_disabled
                )
            )
        }
    }

    private class LocationCheckUpdate(
        private val granted: Boolean
    ) : (TourDetailsScreenContract.DomainState) -> TourDetailsScreenContract.DomainState {

        override fun invoke(state: TourDetailsScreenContract.DomainState): TourDetailsScreenContract.DomainState {
            return state.copy(
                locationAllowed = granted
            )
        }
    }
}
