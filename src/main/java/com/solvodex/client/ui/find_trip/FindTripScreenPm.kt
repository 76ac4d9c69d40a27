/*
 * Presentation model for a screen where the user types a name and searches for a booking. The name
 * input's text and the latest search result are combined into a domain state. The state mapper
 * turns that into UI state, and the UI state's query and error are written back into the input.
 * The search button checks the text and feeds the search action, which calls the repository,
 * stores the result and opens the search screen when something is found.
 */
package com.solvodex.client.ui.find_trip

import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent
import com.solvodex.client.base.BasePm
import com.solvodex.client.base.Data
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.ui.find_trip.FindTripScreenContract.DomainState
import com.solvodex.client.ui.find_trip.FindTripScreenContract.InputData
import com.solvodex.client.ui.find_trip.FindTripScreenContract.UiState
import com.solvodex.client.ui.find_trip_search.FindTripSearchScreenContract
import com.solvodex.client.v2.domain.model.BookingSearch
import com.solvodex.client.v2.domain.repository.DataRepository

import io.reactivex.rxkotlin.Observables

import me.dmdev.rxpm.action
import me.dmdev.rxpm.skipWhileInProgress
import me.dmdev.rxpm.State
import me.dmdev.rxpm.state
import me.dmdev.rxpm.widget.inputControl

class FindTripScreenPm(
    private val dataRepository: DataRepository,
    private var stateMapper: ScreenStateMapper<DomainState, UiState>,
    inputData: InputData,
    services: Services,
) : BasePm<InputData>(inputData, services), AnalyticsScreen {

    // Pushes the mapped query and search error back into the name input
    private val uiState: State<UiState> = state {
        // A null searchError is sent as an empty string, so the input's error is replaced rather
        // than keeping the last message.
        domainState.observable
            .map { stateMapper.mapState(it) }
            .doOnNext {
                accept(nameInput.textChanges, it.query)
                accept(nameInput.error, it.searchError ?: "")
            }
    }

    private val domainState: State<DomainState> = state {
        // searchResultState has no initial value, so combineLatest emits nothing until the first
        // search result arrives; typing before any search yields no domain state.
        Observables.combineLatest(
            nameInput.text.observable,
            searchResultState.observable,
        ) { query: String, result: Data<BookingSearch> ->
            DomainState(query, result)
        }
    }

    private val searchResultState = state<Data<BookingSearch>>()

    val nameInput = inputControl()

    /**
     * Queries that arrive while progressState is true are dropped, and switchMap discards the
     * previous search stream. Only non-null content other than NotFound navigates; a NotFound
     * result stays here and the mapper turns it into error text.
     */
    private val searchAction = action<String> {
        skipWhileInProgress(progressState)
            .switchMap { query ->
                dataRepository.searchBooking(query).bindProgress(progressState.consumer)
                    .doOnNext(searchResultState.consumer)
                    .doOnNext { result ->
                        if (result.content != null && result.content !is BookingSearch.NotFound) {
                            router.navigateTo(AppScreen.FindTripSearch(FindTripSearchScreenContract.InputData(query)))
                        }
                    }
                    .dispatchError()
            }
    }

    val searchButtonAction = action<Unit> {
        doOnNext {
            val query = nameInput.text.valueOrNull
            // Null or empty text shows a hint message instead of searching, and analytics are
            // tracked only for queries that are actually sent.
            if (!query.isNullOrEmpty()) {
                services.analytics.track(CpAnalyticsEvent.SearchBooking(query))
                accept(searchAction, query)
            } else {
                accept(
                    messageCommand,
                    services.resources.getString(R.string.find_trip_enter_name_message)
                )
            }
        }
    }

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("FindTrip")
}
