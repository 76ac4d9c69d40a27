/*
 * Drives the trips list screen. On creation it watches sync progress and wraps either a loading
 * placeholder or the repository's trips model in a DomainState, and the injected mapper turns that
 * into items pushed to itemsState. A separate one-shot subscription waits for a settled, non-empty
 * list and emits a scroll command for the input tour id. Card clicks go through openTourAction,
 * which runs the shared permissions flow before opening details when a tour needs monitored
 * location sharing; empty-state buttons open trip search.
 */
package com.solvodex.client.ui.my_trips.trips

import com.solvodex.client.AppScreen
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.Data
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.permissions.UserPermissionsRepository
import com.solvodex.client.permissions.check.PermissionPreferences
import com.solvodex.client.permissions.flow.permissionsFlowControl
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.ui.common.items.SmallStateItem
import com.solvodex.client.ui.find_trip.FindTripScreenContract
import com.solvodex.client.ui.my_trips.trips.TripsScreenContract.DomainState
import com.solvodex.client.ui.my_trips.trips.TripsScreenContract.InputData
import com.solvodex.client.ui.my_trips.trips.TripsScreenContract.UiState
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract
import com.solvodex.client.v2.domain.model.Tour
import com.solvodex.client.v2.domain.model.enum_.LocationSharing
import com.solvodex.client.v2.domain.repository.AuthRepository
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.v2.domain.repository.SyncRepository
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import me.dmdev.rxpm.action
import me.dmdev.rxpm.command
import me.dmdev.rxpm.state

class TripsScreenPm(
    private val authRepository: AuthRepository,
    private val repo: UserPermissionsRepository,
    private val pref: PermissionPreferences,
    private val syncRepository: SyncRepository,
    private val dataRepository: DataRepository,
    private val stateMapper: ScreenStateMapper<DomainState, UiState>,
    inputData: InputData,
    services: Services,
) : BaseListPm<InputData>(inputData, services), AnalyticsScreen {

    /**
     * Treated as the guide flow when the user is either guide or admin. openTourAction both
     * triggers its checkPermission and listens to its resultObservable.
     */
    val permissionsFlowControl = permissionsFlowControl(
        guide = authRepository.isGuide() || authRepository.isAdmin(),
        repo = repo,
        pref = pref,
        services = services,
    )

    /**
     * switchMap drops the wait for an earlier tour's permission result when another card is
     * tapped, so only the latest tap can navigate.
     */
    val openTourAction = action<Tour> { observable ->
        observable.switchMap { tour ->
            val checkPermissions = if (
                tour.locationSharing == LocationSharing.REQUIRED &&
                tour.isNeedToMonitorLocation
            ) {
                // The check is fired from doOnSubscribe, after this chain is subscribed to the
                // result stream, so a result produced as soon as the check runs is still received.
                // Every emission of the result, whatever its value, leads to the navigation below.
                permissionsFlowControl.resultObservable
                    .doOnSubscribe { accept(permissionsFlowControl.checkPermission, Unit) }
            } else {
                // Tours without required, monitored location sharing open details at once.
                Observable.just(Unit)
            }

            checkPermissions
                .doOnNext {
                    router.navigateTo(
                        AppScreen.TourDetails(TourDetailsScreenContract.InputData(tour.tourId)),
                    )
                }
        }
    }

    /**
     * Carries the adapter position of the requested tour; the one-shot scroll logic in onCreate
     * fires it at most once per presenter.
     */
    val scrollToPositionCommand = command<Int>()

    /**
     * Keeps the latest DomainState so the scroll logic can tell whether syncing has ended and
     * whether any tours exist.
     */
    private val domainState = state<DomainState>()

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("MyTrips")

    override fun onCreate() {
        super.onCreate()

        // startWith(true) shows the loading skeleton before sync reports anything. switchMap
        // replaces the inner stream on every sync change. For example, true maps to Data(loading =
        // true) and skeleton items, while false subscribes to observeTripsModel and drops the
        // previous inner stream.
        syncRepository.observeSyncProgress()
            .startWith(true)
            .switchMap { isSyncing ->
                (if (isSyncing) {
                    Observable.just(Data(loading = true))
                } else {
                    dataRepository.observeTripsModel()
                })
                    .map { model -> DomainState(isSyncing, model) }
                    .doOnNext { accept(domainState, it) }
            }
            .map(stateMapper::mapState)
            .doOnNext { accept(itemsState, it.items) }
            .subscribeSafe()
            .untilDestroy()

        // Scroll to specific tour
        Observables.combineLatest(
            domainState.observable
                .filter { !it.isSyncing && it.model.content?.tours?.isNotEmpty() == true },
            itemsState.observable.filter { items -> items.isNotEmpty() && items.none { it is RowLoadingItem } },
        )
            .take(1)
            .subscribeSafe({ (_, items) ->
                val index = items.indexOfFirst { it.uniqueProperty == "tour_${inputData.tourId}" }
                // Reached only once: take(1) keeps the first pair where sync has finished, tours
                // exist and the items contain no RowLoadingItem. If no item's uniqueProperty
                // equals "tour_" followed by the input tour id, indexOfFirst gives -1 and no
                // scroll is sent.
                if (index != -1) {
                    accept(scrollToPositionCommand, index)
                }
            })
            .untilDestroy()
    }

    /**
     * Card clicks pass the card's parcel, read as a Tour, to openTourAction. Either state item's
     * button opens trip search only when its payload is the mapper's KEY_FIND_TRIP. Any other
     * event is ignored.
     */
    override fun onItemEvent(event: ItemEvent) {
        when (event) {
            is ItemClicked -> {
                if (event.item is CardActivityItem) {
                    accept(openTourAction, event.item.parcel as Tour)
                }
            }

            is SmallStateItem.ButtonClicked -> {
                if (event.payload == TripsScreenStateMapper.KEY_FIND_TRIP) {
                    navigateToFindTrip()
                }
            }

            is FullScreenStateItem.ButtonClicked -> {
                if (event.payload == TripsScreenStateMapper.KEY_FIND_TRIP) {
                    navigateToFindTrip()
                }
            }
        }
    }

    private fun navigateToFindTrip() {
        router.navigateTo(
            AppScreen.FindTrip(FindTripScreenContract.InputData),
        )
    }
}
