/*
 * Drives the trip type screen. Its load action watches the repository's trip type model for the id
 * in the input data, wraps each emission in domain state, maps it, and pushes the title and list
 * items into their states. Clicking a card opens itinerary details. The full-screen state button
 * re-runs the load action as a retry.
 */
package com.solvodex.client.ui.trip_type

import com.solvodex.client.AppScreen
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.itinerary_details.ItineraryDetailsScreenContract
import com.solvodex.client.ui.trip_type.TripTypeScreenContract.DomainState
import com.solvodex.client.ui.trip_type.TripTypeScreenContract.InputData
import com.solvodex.client.ui.trip_type.TripTypeScreenContract.UiState
import com.solvodex.client.v2.domain.model.Itinerary
import com.solvodex.client.v2.domain.repository.DataRepository
import me.dmdev.rxpm.State
import me.dmdev.rxpm.action
import me.dmdev.rxpm.state

class TripTypeScreenPm(
    private val dataRepository: DataRepository,
    private val stateMapper: ScreenStateMapper<DomainState, UiState>,
    inputData: InputData,
    services: Services
) : BaseListPm<InputData>(inputData, services), AnalyticsScreen {

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("TripType")

    /**
     * Has no initial value; only the load action fills it.
     */
    val titleState: State<String> = state()

    private val loadAction = action<Unit> {
        // With switchMap, each new trigger drops the previous repository subscription. A retry
        // therefore restarts observation instead of adding a second stream.
        this.startWhenCreated()
            .switchMap { dataRepository.observeTripTypeModel(inputData.tripTypeId) }
            .map { DomainState(it) }
            .map(stateMapper::mapState)
            .doOnNext {
                titleState.accept(it.title)
                itemsState.accept(it.items)
            }
    }

    override fun onItemEvent(event: ItemEvent) {
        when (event) {
            is ItemClicked -> when (val item = event.item) {
                is CardActivityItem -> router.navigateTo(
                    AppScreen.ItineraryDetails(
                        ItineraryDetailsScreenContract.InputData((item.parcel as Itinerary).itineraryId)
                    )
                )
                else -> Unit
            }

            is FullScreenStateItem.ButtonClicked -> loadAction.accept(Unit)

            else -> Unit
        }
    }
}
