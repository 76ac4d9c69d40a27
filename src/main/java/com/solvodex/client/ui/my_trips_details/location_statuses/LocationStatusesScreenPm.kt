/*
 * Presents the location statuses of a tour's participants and returns the one the user picks.
 * Participant data flows from the repository into usersState, is wrapped as DomainState, and is
 * mapped by the injected mapper into UiState, which also pushes its items into itemsState.
 * Observation runs only while the screen is resumed and only when inputData asks for monitoring.
 */
package com.solvodex.client.ui.my_trips_details.location_statuses

import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.Data
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.base.merge
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.ui.common.items.LocationStatusItem
import com.solvodex.client.ui.my_trips_details.location_statuses.LocationStatusesScreenContract.DomainState
import com.solvodex.client.ui.my_trips_details.location_statuses.LocationStatusesScreenContract.InputData
import com.solvodex.client.ui.my_trips_details.location_statuses.LocationStatusesScreenContract.UiState
import com.solvodex.client.v2.domain.model.TourParticipant
import com.solvodex.client.v2.domain.repository.DataRepository
import me.dmdev.rxpm.state

class LocationStatusesScreenPm(
    private val dataRepository: DataRepository,
    private val mapper: ScreenStateMapper<DomainState, UiState>,
    inputData: InputData,
    services: Services
) : BaseListPm<InputData>(inputData, services), AnalyticsScreen {

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("LocationStatuses")

    private val usersState = state<Data<List<TourParticipant>>>()
    /**
     * Starts with an empty Data so the mapper can render the legend before any participant
     * arrives.
     */
    private val domainState = state(initialValue = DomainState(Data())) {
        usersState.observable.map { users -> DomainState(users) }
    }
    private val uiState = state<UiState> {
        domainState.observable
            .map { mapper.mapState(it) }
            .doOnNext { itemsState.accept(it.items) }
    }

    /**
     * Only a clicked LocationStatusItem whose parcel is a TourParticipant reacts; the mapper sets
     * that parcel only for participants with a known position and granted location access. The
     * participant is posted on the bus before the flow is finished.
     */
    override fun onItemEvent(event: ItemEvent) {
        when (event) {
            is ItemClicked -> when (event.item) {
                is LocationStatusItem -> when (event.item.parcel) {
                    is TourParticipant -> {
                        services.bus.post(event.item.parcel)
                        router.finishFlow()
                    }
                    else -> Unit
                }
                else -> Unit
            }
            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        if (inputData.isNeedToMonitorLocation) {
            // Each new list is merged with the previously held users before being stored;
            // untilPause ends the subscription on pause, so every resume starts a new one.
            dataRepository.observeTourParticipants(inputData.tourId)
                .map { users -> users.merge(domainState.valueOrNull?.users) }
                .doOnNext { users -> usersState.accept(users) }
                .dispatchError()
                .subscribeSafe()
                .untilPause()
        }
    }
}
