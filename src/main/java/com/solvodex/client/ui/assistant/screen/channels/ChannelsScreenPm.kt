/*
 * Presentation model of the channels list. Two states hold the channel and unread-thread data;
 * they are combined into DomainState and mapped to UiState, and the items are pushed into the
 * list's itemsState. Both repository streams are subscribed on each resume and disposed on pause.
 * Row and retry clicks arrive as parcels that navigate to threads or reload.
 */
package com.solvodex.client.ui.assistant.screen.channels

import com.solvodex.client.AppScreen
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
import com.solvodex.client.ui.assistant.screen.channels.ChannelsScreenContract.DomainState
import com.solvodex.client.ui.assistant.screen.channels.ChannelsScreenContract.InputData
import com.solvodex.client.ui.assistant.screen.channels.ChannelsScreenContract.Parcel
import com.solvodex.client.ui.assistant.screen.channels.ChannelsScreenContract.UiState
import com.solvodex.client.ui.assistant.screen.threads.ThreadsScreenContract
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.v2.domain.model.TwistChannel
import com.solvodex.client.v2.domain.model.TwistUnreadThread
import com.solvodex.client.v2.domain.repository.TwistRepository
import io.reactivex.rxkotlin.Observables
import me.dmdev.rxpm.State
import me.dmdev.rxpm.state

class ChannelsScreenPm(
    private val twistRepository: TwistRepository,
    private val mapper: ScreenStateMapper<DomainState, UiState>,
    inputData: InputData,
    services: Services
) : BaseListPm<InputData>(inputData, services), AnalyticsScreen {

    /**
     * Starts as loading so the first mapping shows loading rows; both states hold a value from the
     * start, so combineLatest can emit at once.
     */
    private val channelsState = state<Data<List<TwistChannel>>>(Data(loading = true))

    private val unreadThreadsState = state<Data<List<TwistUnreadThread>>>(Data())

    private val domainState: State<DomainState> = state {
        Observables.combineLatest(channelsState.observable, unreadThreadsState.observable)
            .map { (channels, unreadThreads) -> DomainState(channels, unreadThreads) }
    }

    private val uiState: State<UiState> = state {
        domainState.observable
            .map { mapper.mapState(it) }
            .doOnNext { itemsState.accept(it.items) }
    }

    /**
     * Name reported for analytics.
     */
    override val screenEvent: ScreenEvent
        get() = ScreenEvent("GuideChannels")

    override fun onResume() {
        super.onResume()
        loadChannels()
        // Each emission is merged with the current value before it is stored, and the subscription
        // lasts until the next pause.
        twistRepository.observeUnreadThreads()
            .map { it.merge(unreadThreadsState.valueOrNull) }
            .doOnNext { unreadThreadsState.accept(it) }
            .subscribeSafe()
            .untilPause()
    }

    override fun onItemEvent(event: ItemEvent) {
        // Only RowItem parcels and error-button payloads that are Parcel are handled; other events
        // are ignored.
        when (event) {
            is ItemClicked -> ((event.item as? RowItem)?.parcel as? Parcel)?.let(::onParcel)
            is FullScreenStateItem.ButtonClicked -> (event.payload as? Parcel)?.let(::onParcel)
        }
    }

    private fun onParcel(parcel: Parcel) {
        when (parcel) {
            is Parcel.Channel -> router.navigateTo(
                AppScreen.Threads(
                    ThreadsScreenContract.InputData(parcel.channelId, parcel.title, inputData.isSelectingMode)
                )
            )
            is Parcel.Retry -> loadChannels()
        }
    }

    private fun loadChannels() {
        twistRepository.observeTwistChannels()
            .map { it.merge(channelsState.valueOrNull) }
            .doOnNext { channelsState.accept(it) }
            .subscribeSafe()
            .untilPause()
    }
}
