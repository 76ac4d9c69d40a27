/*
 * Loads the pre-trip items for one tour and type, maps them to a title and list, and reacts to
 * taps on them. Each repository emission is wrapped in DomainState, mapped to UiState, and pushed
 * into titleState and the inherited itemsState. A row tap opens either a text screen or a resolved
 * URL, and a tap on a row's start image asks the repository to check that item. All subscriptions
 * end when the PM is destroyed.
 */
package com.solvodex.client.ui.my_trips_details.pre_trip

import com.solvodex.client.AppScreen
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.my_trips_details.pre_trip.PreTripTypeScreenContract.DomainState
import com.solvodex.client.ui.my_trips_details.pre_trip.PreTripTypeScreenContract.InputData
import com.solvodex.client.ui.my_trips_details.pre_trip.PreTripTypeScreenContract.UiState
import com.solvodex.client.ui.my_trips_details.pre_trip_text.PreTripTextScreenContract
import com.solvodex.client.v2.UrlResolver
import com.solvodex.client.v2.domain.model.TourPreTripItem
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.v2.toScreen

import me.dmdev.rxpm.State
import me.dmdev.rxpm.state

class PreTripTypeScreenPm(
    private val urlResolver: UrlResolver,
    private val dataRepository: DataRepository,
    private val stateMapper: ScreenStateMapper<DomainState, UiState>,
    inputData: InputData,
    services: Services
) : BaseListPm<InputData>(inputData, services), AnalyticsScreen {

    /**
     * Kept separately from itemsState so the screen can bind the toolbar title on its own.
     */
    val titleState: State<String> = state()

    /**
     * A new ScreenEvent is built on each read, always named PreTripItemType.
     */
    override val screenEvent: ScreenEvent
        get() = ScreenEvent("PreTripItemType")

    override fun onCreate() {
        super.onCreate()

        // Both states update on every emission, so later repository updates refresh the title and
        // rows without reloading.
        dataRepository.observePreTripType(inputData.tourId, inputData.typeId)
            .map { DomainState(it) }
            .map(stateMapper::mapState)
            .doOnNext {
                titleState.accept(it.title)
                itemsState.accept(it.items)
            }
            .subscribeSafe()
            .untilDestroy()
    }

    override fun onItemEvent(event: ItemEvent) {
        // Assumes every row's parcel is a TourPreTripItem; any other parcel type makes the cast
        // throw.
        when (event) {
            is ItemClicked -> when (val item = event.item) {
                is RowItem -> handleTourPreTripItemClicked(item.parcel as TourPreTripItem)
            }
            is RowItem.StartImageClicked -> {
                handleStartImageClicked(event.parcel as TourPreTripItem)
            }
        }
    }

    private fun handleTourPreTripItemClicked(item: TourPreTripItem) {
        val preTripItem = item.preTripItem
        // Text takes priority over link: an item with both opens the text screen, and an item with
        // neither (null or empty) does nothing.
        when {
            !preTripItem.text.isNullOrEmpty() -> {
                router.navigateTo(
                    AppScreen.PreTripText(
                        PreTripTextScreenContract.InputData(
                            title = preTripItem.name,
                            text = preTripItem.text
                        )
                    )
                )
            }
            !preTripItem.link.isNullOrEmpty() -> {
                // The resolved target is turned into a screen and pushed on the same router as the
                // text screen.
                urlResolver.resolve(
                    url = preTripItem.link,
                    name = preTripItem.name,
                    isDeepLink = preTripItem.isDeepLink
                ).toScreen().also(router::navigateTo)
            }
        }
    }

    private fun handleStartImageClicked(item: TourPreTripItem) {
        // No result is used here; the call passes through dispatchError and is dropped if the PM
        // is destroyed first.
        dataRepository.checkTourPreTripItem(inputData.tourId, item)
            .dispatchError()
            .subscribeSafe()
            .untilDestroy()
    }
}
