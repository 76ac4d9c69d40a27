/*
 * Presentation model for a tour details screen. It keeps one DomainState in an rxpm state and
 * changes it from user actions, lifecycle-bound subscriptions and repository streams. uiState is
 * that DomainState passed through stateMapper, and kmlFilesState is derived from uiState in turn.
 * onCreate subscribes for the screen's lifetime to the tour model, pre-trip URL preloading and
 * participant events from the bus. onResume rechecks the location permission and watches
 * participants until pause. Item events and menu ids lead to router flows. domainState is declared
 * after most members that read it, and those members read it only inside lambdas.
 */
package com.solvodex.client.ui.my_trips_details.details

import com.solvodex.client.AppScreen
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.Data
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.logger.Logger
import com.solvodex.client.markers.Coordinates
import com.solvodex.client.markers.Marker
import com.solvodex.client.permissions.UserPermissionsRepository
import com.solvodex.client.permissions.check.Permission
import com.solvodex.client.permissions.check.PermissionCheckStrategy
import com.solvodex.client.permissions.check.PermissionPreferences
import com.solvodex.client.permissions.check.permissionControl
import com.solvodex.client.permissions.rational.RationalData
import com.solvodex.client.permissions.rational.rationalControl
import com.solvodex.client.ui.assistant.screen.assistant.AssistantScreenContract
import com.solvodex.client.ui.assistant.screen.channels.ChannelsScreenContract
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.MyTripAlternativesItem
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.common.items.TextBaseActivityItem
import com.solvodex.client.ui.my_trips_details.activity_details.TourActivityDetailsScreenContract
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract.DomainState
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract.InputData
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract.PreTripItemParcel
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract.TourActivityParcel
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract.UiState
import com.solvodex.client.ui.my_trips_details.location_statuses.LocationStatusesScreenContract
import com.solvodex.client.ui.my_trips_details.pre_trip.PreTripTypeScreenContract
import com.solvodex.client.ui.my_trips_details.pre_trip_text.PreTripTextScreenContract
import com.solvodex.client.ui.my_trips_details.tour_documents.TourDocumentsScreenContract
import com.solvodex.client.uikit.TabEvent
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.v2.UrlResolver
import com.solvodex.client.v2.domain.browser.BrowserInteractor
import com.solvodex.client.v2.domain.browser.UrlProvider
import com.solvodex.client.v2.domain.model.TourParticipant
import com.solvodex.client.v2.domain.repository.AuthRepository
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.v2.domain.repository.FileRepository
import com.solvodex.client.v2.toScreen
import com.solvodex.client.wrapInTopFlow

import io.reactivex.Observable

import java.io.File

import me.dmdev.rxpm.Action
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.action
import me.dmdev.rxpm.command
import me.dmdev.rxpm.state

/**
 * Two UserPermissionsRepository instances are injected. repo is used for the location-enabled
 * flag, the background-location flag and permission status refresh. permissionsRepository holds
 * the tooltip flags and the location-enabled stream.
 */
class TourDetailsScreenPm(
    internal val repo: UserPermissionsRepository,
    private val urlResolver: UrlResolver,
    private val fileRepository: FileRepository,
    private val authRepository: AuthRepository,
    private val urlProvider: UrlProvider,
    private val browserInteractor: BrowserInteractor,
    private val pref: PermissionPreferences,
    private val permissionsRepository: UserPermissionsRepository,
    private val dataRepository: DataRepository,
    private val stateMapper: ScreenStateMapper<DomainState, UiState>,
    inputData: InputData, services: Services
) : BaseListPm<InputData>(inputData, services),
    AnalyticsScreen {

    /**
     * Has no initial value and is fed only through setBottomSheetState, so observers get nothing
     * until the first call.
     */
    val bottomSheetState = state<Int>()

    /**
     * Only the two known tooltip ids are handled, and any other id is ignored. The flag is written
     * to the repository as well, because domainState reads its initial tooltip flags from there.
     */
    val tooltipShownAction = action<String> {
        this.doOnNext { id ->
            when (id) {
                "location_tooltip" -> {
                    domainState.update(TourDetailsScreenPmLocationTooltipShownUpdate)
                    permissionsRepository.locationTooltipShown = true
                }
                "documents_tooltip" -> {
                    domainState.update(TourDetailsScreenPmDocumentsTooltipShownUpdate)
                    permissionsRepository.documentsTooltipShown = true
                }
            }
        }
    }

    /**
     * Mirrors tooltipShownAction with click-specific updates. A click on the location tooltip also
     * runs the same location flow as the location menu item.
     */
    val tooltipClickedAction = action<String> {
        this.doOnNext { id ->
            when (id) {
                "location_tooltip" -> {
                    domainState.update(TourDetailsScreenPmLocationTooltipClickedUpdate)
                    permissionsRepository.locationTooltipShown = true

                    handleLocationClicked()
                }
                "documents_tooltip" -> {
                    domainState.update(TourDetailsScreenPmDocumentsTooltipClickedUpdate)
                    permissionsRepository.documentsTooltipShown = true
                }
            }
        }
    }

    /**
     * The guide-or-admin flag is read once, at construction.
     */
    val locationRational = rationalControl(
        RationalData.Location.NavigateWithEase(services, authRepository.isGuide() || authRepository.isAdmin()))

    /**
     * Uses the ANY strategy here, while the background check below uses ALL.
     */
    val locationPermission = permissionControl(Permission.LOCATION_IN_BACKGROUND, pref, PermissionCheckStrategy.ANY)
    val locationBackgroundPermission = permissionControl(Permission.BACKGROUND_LOCATION, pref, PermissionCheckStrategy.ALL)

    val requestViaSettings = rationalControl(
        RationalData.Location.SystemSettings(services, authRepository.isGuide() || authRepository.isAdmin()))

    /**
     * Neither action is fed from outside this class. handleLocationClicked picks which one to
     * fire.
     */
    private val locationCheckClicks: Action<Unit> = action(TourDetailsScreenPmLocationCheckClicksClosure(this, services))
    private val locationSettingsClicks: Action<Unit> = action(TourDetailsScreenPmLocationSettingsClicksClosure(this))

    /**
     * Because of distinctUntilChanged, selecting the same item twice in a row emits only once.
     * That holds even if a map click cleared the selection in between, until a different item is
     * chosen.
     */
    val selectItemAction = action<Item> {
        this.distinctUntilChanged()
            .doOnNext { item ->
                domainState.update {
                    it.copy(shouldAnimate = true,
                        selectedItemId = item.uniqueProperty)
                }
            }
    }

    /**
     * Acts as a toggle for ACTIVITY markers only, and other marker types are ignored. Example: if
     * selectedItemId is 42, tapping marker 42 clears the selection, while tapping marker 7 selects
     * 7 and drops any selected participant.
     */
    val selectMarkerAction = action<Marker> {
        this.doOnNext { marker ->
            if (marker.type == Marker.Type.ACTIVITY) {
                val selectedItemId = domainState.value.selectedItemId
                if (selectedItemId != null && selectedItemId == marker.id) {
                    domainState.update(TourDetailsScreenPmClearSelectedItemAndParticipantUpdate)
                }
                else {
                    domainState.update {
                        it.copy(selectedItemId = marker.id,
                            selectedTourParticipant = null)
                    }
                }
            }
        }
    }

    val infoWindowClicked = action<Unit> {
        this.doOnNext {
            domainState.update(TourDetailsScreenPmClearSelectedTourParticipantUpdate)
        }
    }

    val mapClickedAction = action<Unit> {
        this.doOnNext {
            domainState.update(TourDetailsScreenPmClearSelectedItemUpdate)
        }
    }

    val onMapAnimationCompleted = action<Unit> {
        this.doOnNext {
            domainState.update(TourDetailsScreenPmDisableAnimationUpdate)
        }
    }

    /**
     * Each URL becomes a download stream that drops results without content. zip emits only once
     * every stream has produced a file, so with three URLs and two loaded nothing is emitted yet.
     * switchMap drops pending downloads when the KML list changes, and an empty list emits an
     * empty file list at once.
     */
    val kmlFilesState = state<List<File>>(stateSource = {

        uiState.observable
            .map { it.kmlFiles }
            .switchMap { urls ->
                if (urls.isNotEmpty()) {
                    val singles = urls.map {
                        fileRepository.downloadOrGet(it, false)
                            .filter { it.content != null }
                            .map { it.content!! }
                    }

                    // zip passes an array of Any, so each element is cast back to File.
                    Observable.zip(singles) {
                        it.map { it as File }
                    }
                } else {
                    Observable.just(emptyList())
                }
            }
    })

    /**
     * Only Selected events pass. Re-selecting the tab whose tag equals the current day id is
     * ignored. The state stores the position as currentDayIndex and clears both selections.
     */
    val tabSelectedAction = action<TabEvent> {
        this.filter { it is TabEvent.Selected }
            .map { it as TabEvent.Selected }
            .filter { it.tag != uiState.valueOrNull?.currentDayId }
            .distinctUntilChanged()
            .doOnNext { selected ->
                domainState.update {
                    it.copy(currentDayIndex = selected.position,
                        selectedItemId = null,
                        selectedTourParticipant = null,
                        shouldAnimate = true)
                }
                // scrollToTopCommand is declared further down, which works because this runs only
                // when the action emits.
                scrollToTopCommand.accept(Unit)
            }
    }

    /**
     * Starts from the repository's stored flag and copies every later emission into
     * domainState.locationAllowed.
     */
    internal val locationAllowedState = state(permissionsRepository.isLocationEnabled) {
        permissionsRepository.locationEnabledObservable()
            .doOnNext { enabled ->
                domainState.update { it.copy(locationAllowed = enabled) }
            }
    }

    /**
     * The background permission is rechecked on both CREATED and RESUMED. switchMap discards a
     * check still running when a newer lifecycle event arrives. The state's own value is just the
     * check result, typed Any.
     */
    private val backgroundLocationAllowedState = state<Any>(false) {

        lifecycleObservable
            .filter { it == PresentationModel.Lifecycle.CREATED || it == PresentationModel.Lifecycle.RESUMED }
            .switchMap {
                locationBackgroundPermission
                    .check()
                    .toObservable()
                    .doOnNext { result ->

                        // Background mode is enabled but the permission is not granted:
                        // mark it as not allowed and let the location tooltip show again.
                        if(repo.isBackgroundLocationEnabled && !result.isGranted) {
                            domainState.update {
                                it.copy(backgroundLocationAllowed = result.isGranted,
                                    locationTooltipShown = false)
                            }
                            permissionsRepository.locationTooltipShown = false
                        } else {
                            // This branch covers a granted permission, and also the case where
                            // background mode is not enabled.
                            domainState.update(TourDetailsScreenPmBackgroundLocationResultUpdate(result, this@TourDetailsScreenPm))
                        }

                        // Permission statuses are refreshed after every check, whichever branch
                        // ran.
                        repo.updatePermissionStatuses()
                    }
            }
    }

    /**
     * Tooltip flags and locationAllowed come from the permissions repository, so they survive a
     * new instance. backgroundLocationAllowed stays null until the first check completes.
     */
    internal val domainState = state(DomainState(
        isGuideOrAdmin = authRepository.isGuide() || authRepository.isAdmin(),
        tour = Data(),
        users = Data(),
        expandedSlots = setOf(),
        locationAllowed = permissionsRepository.isLocationEnabled,
        backgroundLocationAllowed = null,
        currentDayIndex = null,
        selectedItemId = null,
        locationTooltipShown = permissionsRepository.locationTooltipShown,
        documentsTooltipShown = permissionsRepository.documentsTooltipShown,
        selectedTourParticipant = null,
        shouldAnimate = true,
        timestamp = System.currentTimeMillis()))

    /**
     * Recomputed through stateMapper on every domainState emission, including emissions that
     * change only the timestamp.
     */
    val uiState = state<UiState> {
        domainState.observable
            .map(stateMapper::mapState)
    }

    val scrollToTopCommand = command<Unit>()

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("MyTrip")

    /**
     * All three subscriptions live until destroy, not until pause.
     */
    override fun onCreate() {
        super.onCreate()

        dataRepository.observeTourModel(inputData.tourId)
            .doOnNext { data ->
                domainState.update { it.copy(tour = data) }
            }
            .subscribeSafe()
            .untilDestroy()

        // The URL list is rebuilt on each state change, but distinctUntilChanged means preload
        // runs only when the list changes. While the tour is not loaded the list is empty.
        domainState.observable
            .map { domainState ->
                (domainState.tour.content?.tour?.tourPreTripItems)
                    ?.let { data -> urlProvider.getUrls(data) }
                    ?: listOf()
            }
            .distinctUntilChanged()
            .doOnNext(browserInteractor::preload)
            .subscribeSafe()
            .untilDestroy()

        // The bus carries arbitrary objects, and only TourParticipant instances are used here.
        services.bus.observable()
            .filter { it is TourParticipant }
            .map { it as TourParticipant }
            .doOnNext { participant ->
                domainState.update { it.copy(selectedTourParticipant = participant, shouldAnimate = true) }
            }
            .subscribeSafe()
            .untilDestroy()
    }

    override fun onResume() {
        super.onResume()
        
        // This check can only switch the flag off. If the flag is already false it stays false,
        // and if it is true but the permission is not granted it becomes false.
        locationPermission
            .check()
            .toObservable()
            .map { repo.isLocationEnabled && it.isGranted }
            .doOnNext { updated -> repo.isLocationEnabled = updated }
            .subscribe()
            .untilPause()

        // Emissions before the tour content arrives are skipped. The participant stream runs only
        // while the tour needs location monitoring. switchMap to an empty stream disposes it when
        // monitoring turns off, and untilPause restarts it on each resume.
        domainState
            .observable
            .filter { it.tour.content != null }
            .map { it.tour.content?.tour?.isNeedToMonitorLocation == true }
            .distinctUntilChanged()
            .switchMap { tourMonitorLocationIsActive ->
                Logger.log(Logger.Priority.DEBUG, null, "start users observing: $tourMonitorLocationIsActive")
                if (tourMonitorLocationIsActive) {
                    dataRepository.observeTourParticipants(inputData.tourId)
                        .doOnNext { data ->
                            domainState.update {
                                // The timestamp is refreshed on every participant update, so
                                // consecutive states differ even when the users data is equal.
                                it.copy(users = data, timestamp = System.currentTimeMillis())
                            }
                        }
                        .dispatchError()
                } else {
                    Observable.empty<Any>()
                }
            }
            .subscribeSafe()
            .untilPause()
    }

    /**
     * Item types not listed are ignored. A RowItem must carry a PreTripItemParcel and a
     * CardActivityItem a TourActivityParcel, or the casts throw.
     */
    override fun onItemEvent(event: ItemEvent) {
        when (event) {
            is ItemClicked -> {
                when (event.item) {
                    is MenuItem -> handleMenuItemClick(event.item)
                    is RowItem -> {
                        val parcel = event.item.parcel as PreTripItemParcel
                        navigateToPreTripItem(parcel)
                    }
                    is CardActivityItem -> {
                        val parcel =  event.item.parcel as TourActivityParcel
                        navigateToTourActivity(parcel)
                    }
                }
            }
            is MyTripAlternativesItem.ItemSelected -> handleActivityItemSelection(event.item)
            is TextBaseActivityItem.ButtonClicked -> handleTextBaseActivityClicked(event.parcel)
        }
    }

    /**
     * Returns null until the tour content has loaded.
     */
    fun getBounds(): List<Coordinates>? {
        return domainState.valueOrNull?.tour?.content?.tour?.bounds
    }

    /**
     * Menu ids that are not listed do nothing.
     */
    private fun handleMenuItemClick(menuItem: MenuItem) {
        when (menuItem.uniqueProperty) {
            "assistant" -> {
                // Guides open the channels flow, and everyone else, admins included, opens the
                // assistant.
                if (authRepository.isGuide()) {
                    router.startFlow(AppScreen.Channels(ChannelsScreenContract.InputData(true)).wrapInTopFlow())
                } else {
                    router.startFlow(AppScreen.Assistant(AssistantScreenContract.InputData(true)).wrapInTopFlow())
                }
            }
            "location_statuses" -> {
                val tour = domainState.value.tour.content?.tour
                router.startFlow(AppScreen.LocationStatuses(LocationStatusesScreenContract.InputData(
                    inputData.tourId,
                    tour?.isNeedToMonitorLocation == true)).wrapInTopFlow())
            }
            "tour_documents" -> {
                // Opening documents from the menu also marks the documents tooltip as shown, both
                // in state and in the repository.
                domainState.update(TourDetailsScreenPmDocumentsMenuItemClickedUpdate)
                permissionsRepository.documentsTooltipShown = true
                router.startFlow(AppScreen.TourDocuments(
                    TourDocumentsScreenContract.InputData(inputData.tourId)).wrapInTopFlow())
            }
            "location_permission" -> {
                domainState.update(TourDetailsScreenPmLocationMenuItemClickedUpdate)
                handleLocationClicked()
            }
        }
    }

    /**
     * The settings action fires only when location is allowed and the background permission is
     * explicitly false. A background state that is null (not yet checked) or true goes through the
     * normal check.
     */
    private fun handleLocationClicked() {
        val state = domainState.value
        if (state.locationAllowed == true) {
            if (state.backgroundLocationAllowed == false) {
                locationSettingsClicks.accept(Unit)
            } else {
                locationCheckClicks.accept(Unit)
            }
        } else {
            locationCheckClicks.accept(Unit)
        }
    }

    private fun navigateToPreTripItem(parcel: PreTripItemParcel) {
        val items = parcel.tour.getPreTripItemsByType(parcel.type)

        // Exactly one item of the type opens it directly. Zero or several items open the per-type
        // list screen instead.
        when (items.size) {
            1 -> {
                val preTripItem = items.first().preTripItem

                // Text takes priority over the link. An item with neither produces no navigation.
                if(!preTripItem.text.isNullOrEmpty()) {
                    router.navigateTo(AppScreen.PreTripText(PreTripTextScreenContract.InputData(
                        preTripItem.name,
                        preTripItem.text)))
                }
                else {
                    if (!preTripItem.link.isNullOrEmpty()) {
                        urlResolver.resolve(preTripItem.link, preTripItem.name, preTripItem.isDeepLink)
                            .toScreen()
                            .wrapInTopFlow()
                            .let { router.startFlow(it) }
                    }
                }
            }

            else -> router.startFlow(AppScreen.PreTripType(PreTripTypeScreenContract.InputData(
                inputData.tourId,
                parcel.type.preTripItemTypeId))
                .wrapInTopFlow())
        }
    }

    /**
     * Copies the parcel's ids and single flag into the activity details screen input.
     */
    private fun navigateToTourActivity(parcel: TourActivityParcel) {
        router.startFlow(AppScreen.TourActivityDetails(TourActivityDetailsScreenContract.InputData(
            parcel.tourId,
            parcel.tourTimeSlotId,
            parcel.tourActivityId,
            parcel.single)).wrapInTopFlow())
    }

    /**
     * Only CardActivityItem.Activity with a TourActivityParcel is handled, and anything else
     * returns silently. Analytics are tracked only when the selection completes, and an error
     * instead goes to dispatchError.
     */
    private fun handleActivityItemSelection(item: Item) {
        val parcel = (item as? CardActivityItem.Activity)?.parcel as? TourActivityParcel
            ?: return

        dataRepository.selectTourActivity(parcel.tourId, parcel.tourTimeSlotId, parcel.tourActivityId)
            .doOnComplete {
                services.analytics.track(
                    CpAnalyticsEvent.SelectionChanged(parcel.tourTimeSlotId, parcel.tourId))
            }
            .dispatchError()
            .subscribeSafe()
            .untilDestroy()
    }

    /**
     * Toggles the parcel in expandedSlots on a copy, so the current state's set is left untouched.
     * Example: with {A}, clicking A gives {} and clicking B gives {A, B}. Membership relies on the
     * parcel's equality.
     */
    private fun handleTextBaseActivityClicked(parcel: Any) {
        val currentState = domainState.value
        val newIds = currentState.expandedSlots.toMutableSet()

        if (currentState.expandedSlots.contains(parcel)) {
            newIds.remove(parcel)
        } else {
            newIds.add(parcel)
        }

        domainState.update(TourDetailsScreenPmHandleTextBaseActivityClickedClosure(newIds))
    }

    /**
     * Pushes the value into bottomSheetState, which has no other source.
     */
    fun setBottomSheetState(newState: Int) {
        bottomSheetState.accept(newState)
    }
}
