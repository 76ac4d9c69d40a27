package com.solvodex.client.ui.assistant.screen.threads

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
import com.solvodex.client.ui.assistant.screen.comments.CommentsScreenContract
import com.solvodex.client.ui.assistant.screen.threads.ThreadsScreenContract.DomainState
import com.solvodex.client.ui.assistant.screen.threads.ThreadsScreenContract.InputData
import com.solvodex.client.ui.assistant.screen.threads.ThreadsScreenContract.Parcel
import com.solvodex.client.ui.assistant.screen.threads.ThreadsScreenContract.UiState
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.RowTwoLinesItem
import com.solvodex.client.v2.domain.model.TwistThread
import com.solvodex.client.v2.domain.model.TwistUnreadThread
import com.solvodex.client.v2.domain.repository.TwistRepository
import io.reactivex.rxkotlin.Observables
import me.dmdev.rxpm.State
import me.dmdev.rxpm.state

class ThreadsScreenPm(
    private val twistRepository: TwistRepository,
    private val mapper: ScreenStateMapper<DomainState, UiState>,
    inputData: InputData,
    services: Services
) : BaseListPm<InputData>(inputData, services), AnalyticsScreen {

    val titleState: State<String> = state<String>()

    private val threadsState = state<Data<List<TwistThread>>>(Data())

    private val unreadThreadsState = state<Data<List<TwistUnreadThread>>>(Data())

    private val domainState: State<DomainState> = state(
        initialValue = DomainState(inputData.title, Data(), Data())
    ) {
        Observables.combineLatest(threadsState.observable, unreadThreadsState.observable)
            .map { (threads, unreadThreads) ->
                DomainState(inputData.title, threads, unreadThreads)
            }
    }

    private val uiState: State<UiState> = state {
        domainState.observable
            .map { mapper.mapState(it) }
            .doOnNext {
                titleState.accept(it.title)
                itemsState.accept(it.items)
            }
    }

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("GuideThreads")

    override fun onResume() {
        super.onResume()
        loadThreads()
        observeUnreadThreads()
    }

    override fun onItemEvent(event: ItemEvent) {
        when (event) {
            is ItemClicked -> {
                when (val item = event.item) {
                    is RowTwoLinesItem -> (item.parcel as? Parcel.Thread)?.let(::onParcel)
                }
            }
            is FullScreenStateItem.ButtonClicked -> {
                when (val payload = event.payload) {
                    is Parcel.Retry -> onParcel(payload)
                }
            }
        }
    }

    private fun onParcel(parcel: Parcel) {
        when (parcel) {
            is Parcel.Thread -> router.navigateTo(
                screen = AppScreen.Comments(
                    CommentsScreenContract.InputData(parcel.threadId, parcel.title, inputData.standalone)
                )
            )
            is Parcel.Retry -> loadThreads()
        }
    }

    private fun loadThreads() {
        twistRepository.observeTwistThreads(inputData.channelId)
            .map { it.merge(domainState.valueOrNull?.threads) }
            .doOnNext { threadsState.accept(it) }
            .subscribeSafe()
            .untilPause()
    }

    private fun observeUnreadThreads() {
        twistRepository.observeUnreadThreads()
            .map { it.merge(domainState.valueOrNull?.unreadThreads) }
            .doOnNext { unreadThreadsState.accept(it) }
            .subscribeSafe()
            .untilPause()
    }
}
