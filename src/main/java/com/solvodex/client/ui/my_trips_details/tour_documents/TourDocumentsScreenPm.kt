/*
 * Drives the tour documents screen. On creation it observes the tour model for the input tour id,
 * maps each emission through the state mapper, and pushes the resulting title and items into view
 * states until the model is destroyed. Row clicks carry a parcel holding the tour and a document
 * type, and that parcel decides which screen opens next.
 */
package com.solvodex.client.ui.my_trips_details.tour_documents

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
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract
import com.solvodex.client.ui.my_trips_details.pre_trip.PreTripTypeScreenContract
import com.solvodex.client.ui.my_trips_details.pre_trip_text.PreTripTextScreenContract
import com.solvodex.client.v2.UrlResolver
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.v2.toScreen
import me.dmdev.rxpm.State
import me.dmdev.rxpm.state

class TourDocumentsScreenPm(
    private val urlResolver: UrlResolver,
    private val dataRepository: DataRepository,
    private val stateMapper: ScreenStateMapper<TourDocumentsScreenContract.DomainState, TourDocumentsScreenContract.UiState>,
    inputData: TourDocumentsScreenContract.InputData,
    services: Services
) : BaseListPm<TourDocumentsScreenContract.InputData>(inputData, services), AnalyticsScreen {

    val titleState: State<String> = state<String>()

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("PreTripItemType")

    override fun onCreate() {
        super.onCreate()
        dataRepository.observeTourModel(inputData.tourId)
            .map { TourDocumentsScreenContract.DomainState(it) }
            .map { stateMapper.mapState(it) }
            .doOnNext {
                // Title and items are both set from the same UI state on each emission, so a
                // change from loading to content replaces both at once.
                titleState accept it.title
                itemsState accept it.items
            }
            .subscribeSafe()
            .untilDestroy()
    }

    override fun onItemEvent(event: ItemEvent) {
        when (event) {
            is ItemClicked -> {
                val item = event.item
                // The cast relies on every RowItem here being built by the state mapper with a
                // PreTripItemParcel; any other parcel type fails the cast.
                if (item is RowItem) (item.parcel as TourDetailsScreenContract.PreTripItemParcel).also(::navigateToPreTripItem)
            }
        }
    }

    private fun navigateToPreTripItem(parcel: TourDetailsScreenContract.PreTripItemParcel) {
        val preTripItems = parcel.tour.getPreTripItemsByType(parcel.type)
        // When the clicked type has exactly one item, that item opens directly: text takes
        // priority over a link, and if both are null or empty nothing happens. With zero or
        // several items, for example two documents of one type, the type list screen opens with
        // the tour id and the type id.
        if (preTripItems.size == 1) {
            val preTripItem = preTripItems.first().preTripItem
            if (!preTripItem.text.isNullOrEmpty()) {
                router.navigateTo(AppScreen.PreTripText(PreTripTextScreenContract.InputData(preTripItem.name, preTripItem.text)))
            } else if (!preTripItem.link.isNullOrEmpty()) {
                urlResolver.resolve(preTripItem.link, preTripItem.name, preTripItem.isDeepLink).toScreen().also(router::navigateTo)
            }
        } else {
            router.navigateTo(
                AppScreen.PreTripType(
                    PreTripTypeScreenContract.InputData(
                        tourId = inputData.tourId,
                        typeId = parcel.type.preTripItemTypeId
                    )
                )
            )
        }
    }
}
