/*
 * Presentation model for the assistant screen. It merges the latest tour list and tour operator
 * into one domain state, which the mapper turns into the UI state. Twilio progress drives both the
 * progress state and a one-time command to open the chat screen. Data subscriptions start on
 * resume and end on pause, while progress subscriptions last until destroy. Menu item clicks
 * carrying a phone number open the dialer or copy the number.
 */
package com.solvodex.client.ui.assistant.screen.assistant

import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.Services
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.uikit.toolbar.MenuSubItem
import com.solvodex.client.v2.domain.model.Tour
import com.solvodex.client.v2.domain.model.TourOperator
import com.solvodex.client.v2.domain.repository.DataRepository
import io.reactivex.rxkotlin.Observables
import me.dmdev.rxpm.command
import me.dmdev.rxpm.state

class AssistantScreenPm(
    private val dataRepository: DataRepository,
    private val mapper: AssistantScreenContract.Mapper,
    inputData: AssistantScreenContract.InputData,
    services: Services,
) : BaseListPm<AssistantScreenContract.InputData>(inputData, services), AnalyticsScreen {

    /**
     * Emits only after domainState emits, so nothing reaches the UI until both the tours and the
     * operator have arrived.
     */
    val uiState = state { domainState
        .observable
        .map(mapper::mapState)
    }

    val showChatScreenCommand = command<Unit>()

    private val toursState = state<List<Tour>>()

    private val operatorState = state<TourOperator>()

    /**
     * combineLatest waits for one value from each source, then re-emits on every later change of
     * either; for example, a new operator is paired with the last tour list received.
     */
    private val domainState = state {
        Observables.combineLatest(
            toursState.observable,
            operatorState.observable,
        ).map { (tours, operator) ->
            AssistantScreenContract.DomainState(tours, operator)
        }
    }

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("Assistant")

    override fun onCreate() {
        super.onCreate()
        // Fires showChatScreenCommand once: distinctUntilChanged drops repeats, filter keeps
        // false, and take(1) stops after the first match, so the sequence true, true, false, true
        // opens the chat only at the first false.
        dataRepository.observeTwilioProgress()
            .distinctUntilChanged()
            .filter { !it }
            .take(1)
            .doOnNext {
                showChatScreenCommand.accept(Unit)
            }
            .subscribeSafe()
            .untilDestroy()

        // A separate subscription that copies every changed progress value into progressState
        // until the model is destroyed.
        dataRepository.observeTwilioProgress()
            .distinctUntilChanged()
            .subscribeSafe { progressState.accept(it) }
            .untilDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Responses with null content are skipped, so the previous tour list stays in place;
        // untilPause disposes this subscription on pause, and the next onResume subscribes again.
        dataRepository.observeTripsModel()
            .filter { it.content != null }
            .map { it.content!!.tours }
            .subscribeSafe { toursState.accept(it) }
            .untilPause()

        dataRepository.observeTourOperator()
            .filter { it.content != null }
            .map { it.content!! }
            .subscribeSafe { operatorState.accept(it) }
            .untilPause()
    }

    override fun onItemEvent(event: ItemEvent) {
        if (event is ItemClicked) {
            when (event.item) {
                is MenuSubItem -> {
                    // Both make_call and the fallback below open the dialer; return skips the
                    // later checks.
                    if (event.item.uniqueProperty == "make_call") {
                        (event.item.parcel as? AssistantScreenContract.Parcel.PhoneNumber)?.let { parcel ->
                            router.navigateTo(AppScreen.Dialer(parcel.value))
                            return
                        }
                    }
                    // The confirmation message is sent before copying; if the parcel is not a
                    // phone number, control falls through to the fallback, which then does nothing
                    // either.
                    if (event.item.uniqueProperty == "copy_phone") {
                        (event.item.parcel as? AssistantScreenContract.Parcel.PhoneNumber)?.let { parcel ->
                            messageCommand.accept(services.resources.getString(R.string.assistant_phone_number_copied))
                            services.clipboard.copy(parcel.value)
                            return
                        }
                    }
                    (event.item.parcel as? AssistantScreenContract.Parcel.PhoneNumber)?.let { parcel ->
                        router.navigateTo(AppScreen.Dialer(parcel.value))
                    }
                }
            }
        }
    }
}
