package com.solvodex.client.ui.home

import com.solvodex.client.AppScreen
import com.solvodex.client.AppScreenNames
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseFlowPm
import com.solvodex.client.base.Services
import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.ui.assistant.flow.AssistantFlowContract
import com.solvodex.client.ui.explore.flow.ExploreFlowContract
import com.solvodex.client.ui.home.HomeFlowContract.InputData
import com.solvodex.client.ui.home.HomeFlowContract.Tab
import com.solvodex.client.ui.my_trips.flow.MyTripsFlowContract
import com.solvodex.client.ui.profile.flow.ProfileFlowContract
import com.solvodex.client.uikit.bottom_navigation.ItemEvent
import com.solvodex.client.v2.domain.repository.AuthRepository
import com.solvodex.client.v2.domain.repository.ChatRepository
import com.solvodex.client.v2.domain.repository.HomeTabsRepository
import io.reactivex.rxkotlin.Observables
import me.dmdev.rxpm.action
import me.dmdev.rxpm.state

class HomeFlowPm(
    private val repository: HomeTabsRepository,
    private val authRepository: AuthRepository,
    private val chatRepository: ChatRepository,
    private val screenStateMapper: HomeFlowContract.Mapper,
    inputData: InputData,
    services: Services
) : BaseFlowPm<InputData>(inputData, services), AnalyticsScreen {

    private val tabs: List<Tab> = repository.getHomeTabs()

    val defaultTab: Tab = inputData.tab.takeIf { it in tabs } ?: tabs.first()

    val selectedItemState = state<Tab>()

    val itemClickedAction = action<ItemEvent> {
        it.map { event -> (event as ItemEvent.Selected).id as Tab }
            .distinctUntilChanged()
            .doOnNext { tab -> router.attachTab(tab.toScreen()) }
    }

    val tabChangedAction = action<NavigationScreen> {
        it.map { screen -> screen.toTab() }
            .doOnNext { selectedItemState.accept(it) }
    }

    val uiState = state {
        Observables.combineLatest(
            selectedItemState.observable,
            chatRepository.observeUnreadMessages().startWith(false)
        ) { selectedTab, hasUnreadMessages ->
            HomeFlowContract.DomainState(tabs, selectedTab, hasUnreadMessages)
        }
            .map(screenStateMapper::mapState)
    }

    override val screenEvent: ScreenEvent
        get() = ScreenEvent(AppScreenNames.HOME)

    private fun Tab.toScreen(): NavigationScreen {
        val data = inputData
        val isRestricted = data.isRestricted
        return when (this) {
            Tab.EXPLORE -> AppScreen.ExploreFlow(
                when {
                    data.tab != this -> ExploreFlowContract.InputData.Explore()
                    data is InputData.Explore -> ExploreFlowContract.InputData.Explore(data.itineraryId)
                    data is InputData.SearchResult -> ExploreFlowContract.InputData.SearchResult(
                        data.tripTypeIds,
                        data.regionsIds,
                        data.query
                    )
                    else -> ExploreFlowContract.InputData.Explore()
                }
            )

            Tab.MY_TRIPS -> AppScreen.MyTripsFlow(
                when {
                    data.tab != this -> MyTripsFlowContract.InputData.Simple(isRestricted)
                    data is InputData.MyTrips -> MyTripsFlowContract.InputData.Tour(isRestricted, data.tourId)
                    data is InputData.TourDetails -> MyTripsFlowContract.InputData.TourDetails(
                        isRestricted,
                        data.tourId,
                        data.preTripItems,
                        data.preTripItemTypeId,
                        data.dayId,
                        data.timeSlotId,
                        data.activityId
                    )
                    else -> MyTripsFlowContract.InputData.Simple(isRestricted)
                }
            )

            Tab.ASSISTANT -> AppScreen.AssistantFlow(
                AssistantFlowContract.InputData(isRestricted, authRepository.isGuide(), null, null)
            )

            Tab.PROFILE -> AppScreen.ProfileFlow(ProfileFlowContract.InputData(isRestricted))
        }
    }

    private fun NavigationScreen.toTab(): Tab = when (this) {
        is AppScreen.MyTripsFlow -> Tab.MY_TRIPS
        is AppScreen.AssistantFlow -> Tab.ASSISTANT
        is AppScreen.ProfileFlow -> Tab.PROFILE
        else -> Tab.EXPLORE
    }
}
