/*
 * Presentation model for the Explore screen. It loads the explore model, combines it with the
 * search flags, query and results into one domain state, and maps that through stateMapper into
 * the UI states and list items. Query changes are debounced and sent to one of three search
 * actions, each of which writes its result to searchResultState. When content first appears, the
 * input data either picks an itinerary to scroll to or opens an initial search. A Finish
 * navigation message while search is open only closes the search.
 */
package com.solvodex.client.ui.explore.screen

import com.solvodex.client.AppScreen
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.Data
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.navigation.base.NavigationMessageInterceptor
import com.solvodex.client.navigation.message.NavMessage
import com.solvodex.client.permissions.UserPermissionsRepository
import com.solvodex.client.permissions.check.PermissionPreferences
import com.solvodex.client.permissions.flow.permissionsFlowControl
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.ui.common.items.SliderItem
import com.solvodex.client.ui.explore.screen.ExploreScreenContract.InputData
import com.solvodex.client.ui.explore.screen.ExploreScreenContract.Query
import com.solvodex.client.ui.explore.screen.items.PopularItem
import com.solvodex.client.ui.itinerary_details.ItineraryDetailsScreenContract
import com.solvodex.client.ui.trip_type.TripTypeScreenContract
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.v2.domain.model.ExploreModel
import com.solvodex.client.v2.domain.model.Itinerary
import com.solvodex.client.v2.domain.model.enum_.LocationSharing
import com.solvodex.client.v2.domain.repository.AuthRepository
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.wrapInTopFlow
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import kotlin.Pair
import me.dmdev.rxpm.action
import me.dmdev.rxpm.command
import me.dmdev.rxpm.navigation.NavigationMessage
import me.dmdev.rxpm.state
import me.dmdev.rxpm.widget.inputControl

/**
 * stateMapper turns each combined domain state into the UI state. inputData decides what happens
 * once content has first loaded.
 */
class ExploreScreenPm(
    private val authRepository: AuthRepository,
    private val dataRepository: DataRepository,
    private val permissionsRepository: UserPermissionsRepository,
    private val permissionsPreferences: PermissionPreferences,
    private val stateMapper: ScreenStateMapper<ExploreScreenContract.DomainState, ExploreScreenContract.UiState>,
    inputData: InputData,
    services: Services
) : BaseListPm<InputData>(inputData, services), NavigationMessageInterceptor, AnalyticsScreen {

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("Explore")

    /**
     * The first argument is true when the user is a guide or an admin.
     */
    val permissionsFlowControl = permissionsFlowControl(
        authRepository.isGuide() || authRepository.isAdmin(),
        permissionsRepository,
        permissionsPreferences,
        services,
    )
    /**
     * Fired from onResume when any active tour requires location sharing. It feeds the
     * notification permission check of the flow control.
     */
    val checkPermissions = action<Unit> {
        this.doOnNext(permissionsFlowControl.checkNotificationPermission.consumer)
    }

    val searchVisibilityState = state(false)
    val searchHintState = state("")
    val searchInputControl = inputControl("")
    val searchBackAction = action<Unit> {
        this.doOnNext {
            closeSearch()
        }
    }
    /**
     * Works in two steps. With a non-empty query it only resets the query to an empty Query, which
     * also clears the text field. With an already empty query it closes search.
     */
    val searchClearAction = action<Unit> {
        this.doOnNext {
            if (searchQueryState.value.isEmpty()) {
                closeSearch()
            } else {
                searchQueryState accept Query(text = "")
            }
        }
    }
    /**
     * Only opens search. The menu "search" click in onItemEvent also shows the keyboard.
     */
    val searchOpenAction = action<Unit> {
        this.doOnNext {
            searchOpenedState accept true
        }
    }
    val menuState = state<List<MenuItem>>()
    /**
     * Holds the list index and the index inside a slider. Either one is null when nothing matched.
     */
    val scrollToItineraryCommand = command<Pair<Int?, Int?>>()

    private val exploreModelState = asyncState<Data<ExploreModel>>()
    /**
     * Starts with empty Data so that domainState can emit before any search has run.
     */
    private val searchResultState = asyncState<Data<List<Itinerary>>>(Data())
    private val searchOpenedState = state(false)
    private val searchQueryState = state(Query())
    /**
     * combineLatest emits only after every source has emitted, so there is no domain state until
     * the first explore model arrives. The query is reduced to its emptiness flag with
     * distinctUntilChanged, so edits such as "a" to "ab" do not re-emit the domain state.
     */
    private val domainState = asyncState<ExploreScreenContract.DomainState> {
        Observables.combineLatest(
            exploreModelState.observable,
            searchResultState.observable,
            searchOpenedState.observable,
            searchQueryState.observable.map { query -> query.isEmpty() }.distinctUntilChanged()
        ) { model, searchResult, searchOpened, queryEmpty ->
            ExploreScreenContract.DomainState(model, searchResult, searchOpened, queryEmpty)
        }
    }
    private val uiState = state<ExploreScreenContract.UiState>()

    /**
     * switchMap drops the previous repository stream each time the action fires, for example on an
     * "error" button retry, so only one model subscription stays live.
     */
    private val loadAction = action<Unit> {
        this.startWhenCreated()
            .switchMap {
                dataRepository.observeExploreModel().doOnNext { model ->
                    exploreModelState accept model
                }
            }
    }
    /**
     * A region whose name equals the query ignoring case, and which has itineraries, answers from
     * cached data. For example, "paris" matches a region named "Paris". Otherwise the repository
     * search runs. switchMap discards a slower earlier result when a newer query arrives.
     */
    private val searchByTextAction = action<String> {
        this.switchMap { query ->
            val model = domainState.value.model.content
            val regionWithCached = model?.regions?.firstOrNull {
                it.region.name.equals(query, ignoreCase = true) && it.itineraries.isNotEmpty()
            }
            if (regionWithCached == null) {
                dataRepository.search(query).dispatchError()
            } else {
                Observable.just(Data(regionWithCached.itineraries))
            }
        }.doOnNext { result ->
            searchResultState accept result
        }
    }

    /**
     * Collects every itinerary that has at least one trip type id in the list.
     */
    private val searchByTripTypesAction = action<List<Long>> {
        this.switchMap { tripTypesIds ->
            val suitableIts = mutableSetOf<Itinerary>()
            domainState.value.model.content
                ?.regions
                ?.map { it.itineraries }
                ?.flatten()
                ?.map { it to it.tripTypes }
                ?.forEach { (it, tripTypes) ->
                    tripTypes
                        ?.forEach { tripType ->
                            if (tripTypesIds.contains(tripType.tripTypeId)) {
                                // The set keeps an itinerary once even if several of its trip
                                // types match, for example ids [3, 5] against an itinerary tagged
                                // 3 and 5.
                                suitableIts.add(it)
                            }
                        }
                }
            Observable.just(Data(suitableIts.toList()))
        }.doOnNext { result ->
            searchResultState accept result
        }
    }

    /**
     * Collects the itineraries of all regions whose id is in the list. A null model or null
     * regions gives an empty result.
     */
    private val searchByRegionsAction = action<List<Long>> {
        this.switchMap { regionsIds ->
            val suitableIts = mutableSetOf<Itinerary>()
            domainState.value.model.content
                ?.regions
                .orEmpty()
                .filter { regionsIds.contains(it.region.regionId) }
                .map { it.itineraries }
                .flatten()
                .let(suitableIts::addAll)
            Observable.just(Data(suitableIts.toList()))
        }.doOnNext { result ->
            searchResultState accept result
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Each domain state is mapped once, then fanned out to the separate UI states.
        domainState.observable.subscribeSafe({ domain ->
            val state = stateMapper.mapState(domain)
            uiState accept state
            searchVisibilityState accept state.searchVisibility
            searchHintState accept state.searchHint
            menuState accept state.menu
            itemsState accept state.items
        }).untilDestroy()
        // Every query is first mirrored into the text field, including empty ones, so resetting
        // the query also clears the field. Only non-empty queries go on to search, at most one per
        // SEARCH_DEBOUNCE window.
        searchQueryState.observable.doOnNext {
            searchInputControl.textChanges accept it.text.orEmpty()
        }.filter { !it.isEmpty() }
            .debounce(SEARCH_DEBOUNCE, TimeUnit.MILLISECONDS)
            .doOnNext {
                services.analytics.track(CpAnalyticsEvent.SearchExplore(it.text.orEmpty()))
                val tripTypesIds = it.tripTypeIds
                val regionsIds = it.regionsIds
                val text = it.text
                // Trip type ids take priority over region ids, and region ids over text. A query
                // with none of them tracks analytics but runs no search.
                if (!tripTypesIds.isNullOrEmpty()) {
                    searchByTripTypesAction accept tripTypesIds
                } else if (!regionsIds.isNullOrEmpty()) {
                    searchByRegionsAction accept regionsIds
                } else if (!text.isNullOrEmpty()) {
                    searchByTextAction accept text
                }
            }
            .subscribeSafe()
            .untilDestroy()

        // Only non-empty, changed text becomes a text-only Query, dropping any trip type or region
        // filter. Clearing the field never resets the query.
        searchInputControl.textChanges.observable
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .doOnNext { searchQueryState accept Query(text = it) }
            .subscribeSafe()
            .untilDestroy()

        // Once content and items are loaded: scroll to the requested itinerary or open the initial search
        Observables.combineLatest(
            domainState.observable.filter { it.model.content != null },
            itemsState.observable.filter { it.isNotEmpty() && it.any { item -> item is RowLoadingItem }.not() }
        ).take(1).subscribeSafe({ (_, items) ->
            val inputData = inputData
            // take(1) makes this run once, after content exists and the list holds no loading
            // rows.
            if (inputData is InputData.Explore) {
                var targetListItemIndex: Int? = null
                var targetSliderItemIndex: Int? = null
                // For example, itinerary id 42 gives "itinerary_42".
                val searchProperty = "itinerary_${inputData.itineraryId}"
                // The loop never stops early, so the last match wins. A match inside a slider sets
                // both indices, and a plain row match sets only the list index.
                items.forEachIndexed { listItemIndex, item ->
                    if (item is SliderItem) {
                        item.items.forEachIndexed { sliderItemIndex, sliderItem ->
                            if (sliderItem.uniqueProperty == searchProperty) {
                                targetListItemIndex = listItemIndex
                                targetSliderItemIndex = sliderItemIndex
                            }
                        }
                    } else {
                        if (item.uniqueProperty == searchProperty) {
                            targetListItemIndex = listItemIndex
                        }
                    }
                }
                // Sent even when nothing matched, as (null, null).
                scrollToItineraryCommand accept (targetListItemIndex to targetSliderItemIndex)
            } else if (inputData is InputData.SearchResult) {
                val tripTypesIds = inputData.tripTypeIds
                val regionsIds = inputData.regionsIds
                val text = inputData.query

                // Uses the same priority as the query dispatch. Setting the query then triggers
                // the debounced search.
                if (tripTypesIds.isNullOrEmpty().not()) {
                    searchOpenedState accept true
                    searchQueryState accept Query(tripTypeIds = tripTypesIds)
                } else if (regionsIds.isNullOrEmpty().not()) {
                    searchOpenedState accept true
                    searchQueryState accept Query(regionsIds = regionsIds)
                } else if (text.isNullOrEmpty().not()) {
                    searchOpenedState accept true
                    searchQueryState accept Query(text = text)
                }
            }
        }).untilDestroy()
    }

    override fun onResume() {
        super.onResume()
        // untilPause ends this request on each pause, so active tours are fetched again on every
        // resume.
        dataRepository.getActiveTours().subscribeSafe({ tours ->
            if (tours.any { it.locationSharing == LocationSharing.REQUIRED }) {
                checkPermissions accept Unit
            }
        }).untilPause()
    }

    /**
     * valueOrNull is null before the first domain state, so the message is not consumed then.
     * Returning true marks the message as handled.
     */
    override fun intercept(message: NavigationMessage): Boolean = when {
        message is NavMessage.Flow.Finish && domainState.valueOrNull?.searchOpened == true -> {
            closeSearch()
            true
        }

        else -> false
    }

    /**
     * "search_error" re-submits the current query to retry the search. "error" restarts the model
     * load.
     */
    override fun onItemEvent(event: ItemEvent) {
        when (event) {
            is ItemClicked -> when (val item = event.item) {
                is MenuItem -> when (event.item.uniqueProperty) {
                    "search" -> {
                        // Opens search and also shows the keyboard.
                        searchOpenedState accept true
                        keyboardCommand accept true
                    }

                    else -> Unit
                }

                is RowItem -> searchQueryState accept Query(text = item.text)

                is PopularItem -> router.startFlow(AppScreen.TripType(TripTypeScreenContract.InputData(event.item.uniqueProperty as Long)).wrapInTopFlow())

                is CardActivityItem -> {
                    // Assumes the card's parcel is an Itinerary. Any other type throws a
                    // ClassCastException.
                    router.startFlow(AppScreen.ItineraryDetails(ItineraryDetailsScreenContract.InputData((item.parcel as Itinerary).itineraryId)).wrapInTopFlow())
                }

                else -> Unit
            }

            is CardActivityItem.RightIconClicked -> {
                // The right icon only shows a fixed message.
                messageCommand accept "Coming soon"
            }

            is FullScreenStateItem.ButtonClicked -> when (event.payload) {
                "error" -> loadAction.accept(Unit)
                "search_error" -> searchQueryState.valueOrNull?.let { searchQueryState accept it }
                else -> Unit
            }

            else -> Unit
        }
    }

    /**
     * Resets search to its initial values. The empty Query also empties the text field through the
     * mirror set up in onCreate.
     */
    private fun closeSearch() {
        searchOpenedState accept false
        searchQueryState accept Query()
        searchResultState accept Data()
        keyboardCommand accept false
    }

    private companion object {

        /**
         * Milliseconds of quiet typing required before a query is searched.
         */
        const val SEARCH_DEBOUNCE = 300L
    }
}
