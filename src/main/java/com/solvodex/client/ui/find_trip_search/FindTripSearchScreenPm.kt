/*
 * Runs the trip search result screen. On creation it searches bookings by the input query and
 * combines each result with the user's selected booking into a DomainState. stateMapper turns that
 * state into list items and button visibility. Tapping a booking row's start image selects that
 * booking. The right button saves the selected booking reference and reports the outcome as a
 * message, and a successful save triggers handleTripCreatedAction.
 */
package com.solvodex.client.ui.find_trip_search

import com.solvodex.client.AppScreen
import com.solvodex.client.wrapInTopFlow
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.Data
import com.solvodex.client.base.Optional
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.base.events.ErrorEvent
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.RowTwoLinesItem
import com.solvodex.client.ui.find_trip_search.FindTripSearchScreenContract.DomainState
import com.solvodex.client.ui.find_trip_search.FindTripSearchScreenContract.InputData
import com.solvodex.client.ui.find_trip_search.FindTripSearchScreenContract.UiState
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract
import com.solvodex.client.v2.domain.model.BookingCreate
import com.solvodex.client.v2.domain.model.BookingNumber
import com.solvodex.client.v2.domain.model.BookingSearch
import com.solvodex.client.v2.domain.model.Tour
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.R

import io.reactivex.rxkotlin.Observables

import me.dmdev.rxpm.action
import me.dmdev.rxpm.bindProgress
import me.dmdev.rxpm.state

class FindTripSearchScreenPm(
        private val dataRepository: DataRepository,
        private val stateMapper: ScreenStateMapper<DomainState, UiState>,
        inputData: InputData,
        services: Services
) : BaseListPm<InputData>(inputData, services), AnalyticsScreen {

    /**
     * Starts hidden and changes only when domainState emits a mapped UiState.
     */
    val buttonsVisibility = state(false)

    val leftButtonAction = action<Unit> {
        this.doOnNext { router.exit() }
    }

    val rightButtonAction = action<Unit> {
        this.doOnNext {
            // Reads the latest combined state, so a booking auto-selected as the only search match
            // is saved without a tap. With no selection, the user is asked to pick a trip instead.
            domainState.valueOrNull?.selected?.let { bookingNumber ->
                dataRepository.saveBookingRef(bookingNumber.id, bookingNumber.groupTour.id)
                        .doOnSubscribe {
                            // Tracked on subscribe, so the event is recorded once per save
                            // attempt, before the result is known.
                            services.analytics.track(
                                    CpAnalyticsEvent.BookingRequested(bookingNumber.id, bookingNumber.groupTour.id)
                            )
                        }
                        .bindProgress(progressState)
                        .subscribeSafe({ result ->
                            accept(messageCommand, result.message ?: when (result) {
                                is BookingCreate.Created -> services.resources.getString(R.string.find_trip_save_result_created)
                                is BookingCreate.AlreadyExist -> services.resources.getString(R.string.find_trip_save_result_already_exists)
                                is BookingCreate.BookingRefUsed -> services.resources.getString(R.string.find_trip_save_result_used)
                                is BookingCreate.Error -> services.resources.getString(R.string.find_trip_save_result_error)
                            })
                            // Only a newly created booking leaves the screen. AlreadyExist and
                            // BookingRefUsed just show their message.
                            if (result is BookingCreate.Created) {
                                accept(handleTripCreatedAction, Unit)
                            }
                            // An Error without a cause only shows its message. An Error with a
                            // cause is also dispatched as an ErrorEvent.
                            if (result is BookingCreate.Error) {
                                result.cause?.let { dispatchEvent(ErrorEvent(it)) }
                            }
                        })
            } ?: accept(messageCommand, services.resources.getString(R.string.find_trip_select_trip_message))
        }
    }

    private val selectedBookingNumber = state(Optional.empty<BookingNumber>())
    /**
     * Has no initial value, so combineLatest below emits nothing until the first search result
     * arrives.
     */
    private val searchResult = state<Data<BookingSearch>>()

    private val domainState = state {
        Observables.combineLatest(
                selectedBookingNumber.observable,
                searchResult.observable
        ) { selected, result ->
            // A single found booking is selected automatically
            val bookingNumber = when(val content = result.content) {
                is BookingSearch.Found -> if (content.bookingNumbers.size == 1) {
                    // A Found result with exactly one booking number selects that booking even if
                    // the user tapped another one or none. With two or more matches, the user's
                    // choice, possibly none, is kept.
                    content.bookingNumbers.firstOrNull()
                } else {
                    selected.value
                }
                else -> selected.value
            }
            DomainState(bookingNumber, result)
        }
                .doOnNext {
                    // Each combined emission remaps the whole UiState and pushes both parts, so
                    // the list and the buttons stay in step.
                    val uiState = stateMapper.mapState(it)
                    accept(buttonsVisibility, uiState.buttonsVisibility)
                    accept(itemsState, uiState.items)
                }
    }

    internal val handleTripCreatedAction = action<Unit> {
        this.doOnNext { router.backTo(null) }
    }

    override fun onCreate() {
        super.onCreate()
        val searchStream = dataRepository.searchBooking(inputData.query)
                .doOnNext {
                    // The selection is cleared before each new result is stored, so a booking
                    // picked from an earlier result does not carry over.
                    accept(selectedBookingNumber, Optional.empty())
                    accept(searchResult, it)
                }
        // The subscription is disposed with the screen, and errors go through dispatchError.
        searchStream.dispatchError().subscribeSafe().untilDestroy()
    }

    override fun onItemEvent(event: ItemEvent) {
        when(event) {
            is ItemClicked -> {
                when(val item = event.item) {
                    is CardActivityItem -> {
                        // Only the tour id is passed; the other details inputs are left null.
                        router.startFlow(AppScreen.TourDetails(TourDetailsScreenContract.InputData(
                                (item.parcel as Tour).tourId, null, null, null, null, null
                        )).wrapInTopFlow())
                    }
                    else -> {}
                }
            }
            is CardActivityItem.RightIconClicked-> {
                accept(messageCommand, "Coming soon")
            }
            is RowTwoLinesItem.StartImageClicked -> {
                // This choice is overridden while the current result is Found with exactly one
                // booking, because domainState selects that booking itself.
                accept(selectedBookingNumber, Optional.of(event.parcel as BookingNumber))
            }
            else -> {}
        }
    }

    /**
     * Recreated on each read; names this screen for analytics.
     */
    override val screenEvent: ScreenEvent
        get() = ScreenEvent("FindTripResult")
}
