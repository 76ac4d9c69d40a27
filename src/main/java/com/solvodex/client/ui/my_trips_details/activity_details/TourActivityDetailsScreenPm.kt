/*
 * Builds a trip activity details screen and routes the user's taps to other screens or to a
 * selection request. On creation, loadAction combines the repository's activity model with the
 * network status into a DomainState, keeps it in domainState, and maps it through stateMapper to
 * fill the title, menu, bottom bar and list states. onCreate watches domainState for the
 * activity's URLs and preloads them in the browser. Item events and bottom bar buttons read
 * parcels carried by the items, or the latest domainState, to pick a destination. Tapping the
 * error state's button re-runs loadAction, which restarts the combined stream.
 */
package com.solvodex.client.ui.my_trips_details.activity_details

import com.solvodex.client.AppScreen
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.NetworkStatusProvider
import com.solvodex.client.base.Optional
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.ui.common.items.RatingBarItem
import com.solvodex.client.ui.common.items.RowDetailsItem
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.gallery.GalleryScreenContract
import com.solvodex.client.uikit.bottom_bar.BottomBarModel
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.v2.UrlResolver
import com.solvodex.client.v2.toScreen
import com.solvodex.client.v2.domain.browser.BrowserInteractor
import com.solvodex.client.v2.domain.browser.UrlProvider
import com.solvodex.client.v2.domain.model.Activity
import com.solvodex.client.v2.domain.model.ActivityDocument
import com.solvodex.client.v2.domain.model.GalleryImage
import com.solvodex.client.v2.domain.model.TourActivity
import com.solvodex.client.v2.domain.repository.DataRepository

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import me.dmdev.rxpm.Action
import me.dmdev.rxpm.State
import me.dmdev.rxpm.action
import me.dmdev.rxpm.state

@Suppress("UNCHECKED_CAST")
class TourActivityDetailsScreenPm(
    private val networkStatusProvider: NetworkStatusProvider,
    private val urlResolver: UrlResolver,
    private val urlProvider: UrlProvider,
    private val browserInteractor: BrowserInteractor,
    private val dataRepository: DataRepository,
    private val stateMapper: ScreenStateMapper<TourActivityDetailsScreenContract.DomainState, TourActivityDetailsScreenContract.UiState>,
    inputData: TourActivityDetailsScreenContract.InputData,
    services: Services
) : BaseListPm<TourActivityDetailsScreenContract.InputData>(inputData, services), AnalyticsScreen {

    val titleState = state<String>()
    val menuState = state<List<MenuItem>>()

    val bottomState = state<Optional<BottomBarModel>>(Optional.empty())
    /**
     * Dispatches on the button id, and ids other than "select" and "directions" are ignored. Both
     * branches cast the parcel to TourActivity, so a parcel of another type throws here.
     */
    val bottomButtonEventAction = action<BottomBarModel.ButtonEvent> {
            doOnNext { event ->
                when (event.id) {
                    "select" -> {
                        val parcel = event.parcel as TourActivity
                        // The analytics event is tracked only when the selection completes. Errors
                        // go through dispatchError, and untilDestroy ties the subscription to this
                        // presentation model's lifetime.
                        val completable = dataRepository.selectTourActivity(
                            inputData.tourId,
                            inputData.slotId,
                            parcel.tourActivityId
                        ).doOnComplete { services.analytics.track(CpAnalyticsEvent.SelectionChanged(inputData.slotId, inputData.tourId)) }
                        completable.dispatchError().subscribeSafe().untilDestroy()
                    }
                    "directions" -> {
                        val parcel = event.parcel as TourActivity
                        val coordinates = parcel.activity.coordinates
                        // With no coordinates and no address, the map opens at latitude 0.0,
                        // longitude 0.0 with an empty address.
                        val latitude = coordinates?.latitude ?: 0.0
                        val longitude = coordinates?.longitude ?: 0.0
                        val address = parcel.activity.address ?: ""
                        router.navigateTo(
                            AppScreen.Map(latitude, longitude, address)
                        )
                    }
                }
            }
        }

    /**
     * Holds the latest combined model. onCreate's URL stream and navigateToGallery read it rather
     * than the UI state.
     */
    private val domainState = state<TourActivityDetailsScreenContract.DomainState>()
    private val loadAction = action<Unit> {
        // switchMap drops the previous combined subscription each time loadAction fires, so a
        // retry never leaves two streams writing the same states.
        startWhenCreated().switchMap {
            // Rebuild the screen whenever the activity model or the network status changes
            Observables.combineLatest(
                dataRepository.observeTourActivityModel(
                    inputData.tourId,
                    inputData.slotId,
                    inputData.tourActivityId
                ),
                networkStatusProvider.observeNetworkStatus()
            )
                .map { (model, isOnline) ->
                    TourActivityDetailsScreenContract.DomainState(
                        inputData.single,
                        model,
                        isOnline
                    )
                }
                .doOnNext { accept(domainState, it) }
                .map { stateMapper.mapState(it) }
                .doOnNext {
                    // The states are pushed in this order for every UiState. bottomState is
                    // written only when the mapped model has a bottom bar, so it keeps its
                    // previous value otherwise.
                    accept(titleState, it.title)
                    accept(menuState, it.menu)
                    it.bottomModel?.let { model -> accept(bottomState, Optional.of(model)) }
                    accept(itemsState, it.items)
                }
        }
    }

    /**
     * Reports this screen to analytics under a fixed name.
     */
    override val screenEvent: ScreenEvent
        get() = ScreenEvent("MyTripActivity")


    override fun onCreate() {
        super.onCreate()
        // Derives the activity's URL list from each DomainState. distinctUntilChanged stops
        // repeated preloads when only the network status changes and the list stays equal.
        val urlsObservable: Observable<List<String>> =
            domainState.observable.map {
                val contentModel = it.model.content
                // Missing content or a missing tour activity yields an empty list.
                contentModel?.tourActivity?.let { urlProvider.getUrls(it) }.orEmpty()
            }
                .distinctUntilChanged()
        urlsObservable.doOnNext { browserInteractor.preload(it) }.subscribeSafe().untilDestroy()
    }

    override fun onItemEvent(event: ItemEvent) {
        // Each click is routed by the item's type. RowItem and CardActivityItem parcels are cast
        // or checked here before the handlers use them.
        when (event) {
            is ItemClicked -> when {
                event.item is ImageItem -> handleImageItemClick(event.item)
                event.item is RowItem-> handleDocumentClick(event.item.parcel as ActivityDocument)
                event.item is RowDetailsItem -> handleDetailsClick(event.item)
                event.item is RatingBarItem  -> handleRatingClicked(event.item)
                event.item is CardActivityItem.Activity -> handleNearbyActivityClicked(event.item.parcel)
            }
            is CardActivityItem.RightIconClicked -> handleNearbyActivityClicked(event.parcel)
            is ImageItem.OverlayImageClicked -> navigateToVideoPlayer(event.parcel)
            is FullScreenStateItem.ButtonClicked -> {
                // Only the button whose payload is "error" reloads. Other payloads are ignored.
                if (event.payload == "error") {
                    accept(loadAction, Unit)
                }
            }
        }
    }

    private fun handleImageItemClick(imageItem: ImageItem) {
        // Only a parcel whose id is "gallery_parcel" opens the gallery. Any other id, or a null
        // parcel, does nothing.
        when (imageItem.parcel?.id) {
            "gallery_parcel" -> navigateToGallery(imageItem.parcel?.value)
        }
    }

    private fun navigateToGallery(parcel: Any?) {
        // Reads the last DomainState, so the gallery reflects what loadAction most recently
        // emitted.
        val content = domainState.value.model.content
        val activity: Activity? = content?.tourActivity?.activity
        val images = activity?.images
            ?: return
        // No gallery opens for an activity without images. The tapped image is passed on as the
        // starting image only when it is an ImageWrapper, and otherwise null is passed.
        if (images.isEmpty() || activity == null) {
            return
        }
        router.navigateTo(
            AppScreen.GalleryGrid(
                GalleryScreenContract.InputData(
                    activity.name,
                    images,
                    parcel as? GalleryImage.ImageWrapper
                )
            )
        )
    }

    private fun navigateToVideoPlayer(item: ImageItem.Parcel?) {
        (item?.value as? GalleryImage.ImageWrapper)?.takeIf { it.hasVideo }?.let {
            router.navigateTo(urlResolver.resolve(it.videoUrl!!, null, false).toScreen())
        }
    }

    private fun handleDocumentClick(document: ActivityDocument) {
        val ontripDocument = document.ontripDocument
        // A document with an empty link is ignored. Otherwise its link, name and deep-link flag
        // are resolved into a screen.
        if (ontripDocument.link.isNotEmpty()) {
            router.navigateTo(
                urlResolver
                    .resolve(
                        ontripDocument.link,
                        ontripDocument.name,
                        ontripDocument.deepLink,
                    )
                    .toScreen()
            )
        }
    }

    private fun handleDetailsClick(item: RowDetailsItem) {
        val parcel = item.parcel as TourActivity
        // uniqueProperty picks the target, and unknown values do nothing. Each branch forces its
        // field non-null, so an item whose matching field is null throws.
        when(item.uniqueProperty){
            "phone" ->
                router.navigateTo(AppScreen.Dialer(parcel.activity.phone!!))
            "email" ->
                router.navigateTo(AppScreen.Email(parcel.activity.email!!))
            "address" ->
                router.navigateTo(AppScreen.Map(
                    parcel.activity.coordinates?.latitude?:0.0,
                    parcel.activity.coordinates?.longitude?:0.0,
                    parcel.activity.address!!))
            "website" ->
                router.navigateTo(AppScreen.Browser(parcel.activity.website!!))
        }
    }

    private fun handleRatingClicked(item: RatingBarItem) {
        // The parcel is the rating URL itself. A null parcel means no navigation.
        val ratingUrl = item.parcel
        ratingUrl?.let { router.navigateTo(AppScreen.Browser(it)) }
    }

    private fun handleNearbyActivityClicked(item: Any?) {
        val parcel = item as? Activity
        // Nothing happens for a parcel that is not an Activity or that has no website. Both direct
        // clicks and right-icon clicks on nearby cards end here.
        if (parcel == null || parcel.website == null){
            return
        }
        router.navigateTo(AppScreen.Browser(parcel.website))
    }

}
