/*
 * Presentation model for the itinerary details screen. It loads one itinerary from the repository
 * and combines it with network status. It maps that into title, menu, bottom bar and list states,
 * and routes clicks to other screens. When the screen is created, loadAction subscribes to the
 * repository stream and pushes each result into itineraryModelState. domainState pairs that value
 * with the online flag, and every emission is run through stateMapper to refresh the UI states.
 * onCreate also records the itinerary as recent and preloads its URLs. The click handlers read
 * domainState's latest value, so they rely on a load having already emitted.
 */
package com.solvodex.client.ui.itinerary_details

import com.solvodex.client.AppScreen
import com.solvodex.client.AssignTo.DET
import com.solvodex.client.R
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.Data
import com.solvodex.client.base.NetworkStatusProvider
import com.solvodex.client.base.Optional
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.logger.Logger
import com.solvodex.client.logger.Logger.Priority.ERROR
import com.solvodex.client.toMap
import com.solvodex.client.ui.assistant.screen.assistant.AssistantScreenContract
import com.solvodex.client.ui.common.items.FullScreenStateItem.ButtonClicked
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.ui.common.items.ImageItem.OverlayImageClicked
import com.solvodex.client.ui.gallery.GalleryScreenContract
import com.solvodex.client.ui.itinerary_details.ItineraryDetailsScreenContract.DomainState
import com.solvodex.client.ui.itinerary_details.ItineraryDetailsScreenContract.InputData
import com.solvodex.client.ui.itinerary_details.ItineraryDetailsScreenContract.Parcel
import com.solvodex.client.ui.itinerary_details.ItineraryDetailsScreenContract.UiState
import com.solvodex.client.uikit.bottom_bar.BottomBarModel
import com.solvodex.client.uikit.bottom_bar.BottomBarModel.ButtonEvent
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.v2.UrlResolver
import com.solvodex.client.v2.domain.browser.BrowserInteractor
import com.solvodex.client.v2.domain.browser.UrlProvider
import com.solvodex.client.v2.domain.model.CtaButton.Behavior
import com.solvodex.client.v2.domain.model.GalleryImage.ImageWrapper
import com.solvodex.client.v2.domain.model.Image
import com.solvodex.client.v2.domain.model.ItineraryModel
import com.solvodex.client.v2.domain.model.SupportContact.SubType
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.v2.toScreen
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import me.dmdev.rxpm.Action
import me.dmdev.rxpm.State
import me.dmdev.rxpm.action
import me.dmdev.rxpm.state

/**
 * inputData supplies the itinerary id used for loading and for the recent-itinerary record;
 * services gives access to resources for the share text.
 */
class ItineraryDetailsScreenPm(
    private val networkStatusProvider: NetworkStatusProvider,
    private val urlResolver: UrlResolver,
    private val urlProvider: UrlProvider,
    private val browserInteractor: BrowserInteractor,
    private val dataRepository: DataRepository,
    private val stateMapper: ScreenStateMapper<DomainState, UiState>,
    inputData: InputData,
    services: Services,
) : BaseListPm<InputData>(inputData, services), AnalyticsScreen {

    /**
     * The getter builds a new ScreenEvent on every access instead of keeping one instance.
     */
    override val screenEvent get() = ScreenEvent("Itinerary")

    val titleState: State<String> = state()
    val menuState: State<List<MenuItem>> = state()
    /**
     * Starts empty and is only ever set to a present value (see the domainState mapping), so a
     * later null bottomModel leaves the previous bar shown.
     */
    val bottomState: State<Optional<BottomBarModel>> = state(Optional.empty())

    /**
     * Only the button with id "call_to_action" is handled; events with any other id pass through
     * without effect.
     */
    val bottomButtonEventAction: Action<ButtonEvent> = action {
        doOnNext { event ->
            when (event.id) {
                "call_to_action" -> {
                    // If the parcel is missing or not a Parcel.Cta, cta is null and the null
                    // branch below makes the click a no-op.
                    val cta = event.parcel as? Parcel.Cta
                    when (cta?.behavior) {
                        // Both browser behaviours open the same Browser screen. The itinerary's
                        // bookingUrl wins over the tour operator's paymentUrl, and only when both
                        // are null is an error logged with the DET tag.
                        Behavior.IN_APP_BROWSER,
                        Behavior.NATIVE_BROWSER -> {
                            when {
                                cta.itinerary.bookingUrl != null -> router.navigateTo(
                                    AppScreen.Browser(
                                        cta.itinerary.bookingUrl,
                                    ),
                                )

                                cta.tourOperator.paymentUrl != null -> router.navigateTo(
                                    AppScreen.Browser(
                                        cta.tourOperator.paymentUrl,
                                    ),
                                )

                                else -> Logger.log(
                                    ERROR,
                                    null,
                                    "Received ${cta.behavior} but bookingUrl and paymentUrl " +
                                        "are null, itineraryId=${cta.itinerary.itineraryId}",
                                    null,
                                    DET.toMap(),
                                )
                            }
                        }

                        Behavior.PHONE_NUMBER -> {
                            // Phones are requested in the order sales, general, others,
                            // operations, and only the first entry returned is dialled; an empty
                            // result or a null contact value is logged as an error.
                            val contact = cta.tourOperator.getPhonesInOrder(
                                SubType.SALES,
                                SubType.GENERAL,
                                SubType.OTHERS,
                                SubType.OPERATIONS,
                            ).firstOrNull()

                            when {
                                contact?.contact != null ->
                                    router.navigateTo(AppScreen.Dialer(contact.contact))

                                else ->
                                    Logger.log(
                                        ERROR,
                                        null,
                                        "Received ${cta.behavior} but contact is null, " +
                                            "itineraryId=${cta.itinerary.itineraryId}",
                                        null,
                                        DET.toMap(),
                                    )
                            }
                        }

                        // The assistant is opened with a back button, since it is reached from
                        // this screen rather than as a root tab.
                        Behavior.ASSISTANT_CHAT ->
                            router.navigateTo(
                                AppScreen.Assistant(
                                    AssistantScreenContract.InputData(
                                        isShowBackButton = true,
                                    ),
                                ),
                            )

                        null -> Unit
                    }
                }
            }
        }
    }


    /**
     * combineLatest emits nothing until both the repository data and the network status have
     * produced a value. After that, a change in either one re-emits. For example, going offline
     * re-sends the same model with isOnline = false, and the UI is mapped again.
     */
    private val domainState = state<DomainState> {
        val domainState: Observable<DomainState> = Observables.combineLatest(
            itineraryModelState.observable,
            networkStatusProvider.observeNetworkStatus(),
        ).map { (itinerary, isOnline) ->
            DomainState(
                model = itinerary,
                isOnline = isOnline,
            )
        }

        // Each emission fans the mapped UiState out into the separate public states that the view
        // binds to.
        domainState.doOnNext { state ->
            val uiState = stateMapper.mapState(state)

            accept(titleState, uiState.title)
            accept(menuState, uiState.menu)
            uiState.bottomModel?.let { accept(bottomState, Optional.of(it)) }
            // itemsState belongs to the base list presentation model and drives the list content.
            accept(itemsState, uiState.items)
        }
    }

    private val itineraryModelState = state<Data<ItineraryModel>>()
    /**
     * startWhenCreated fires the first load on creation. Each later accept(loadAction, Unit) runs
     * switchMap again, which drops the previous repository subscription and observes the itinerary
     * afresh.
     */
    private val loadAction = action<Unit> {
        startWhenCreated().switchMap {
            dataRepository
                .observeItineraryModel(inputData.itineraryId)
                .doOnNext { data -> accept(itineraryModelState, data) }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The recent-itinerary write runs once per creation, and its subscription is disposed when
        // the model is destroyed.
        dataRepository.addRecentItinerary(inputData.itineraryId)
            .subscribeSafe()
            .untilDestroy()

        // While content is absent (loading or error), the URL list is empty. distinctUntilChanged
        // then keeps a re-emission with an equal list, such as one caused only by a network
        // change, from triggering another preload.
        domainState.observable.map {
            it.model.content?.itinerary
                ?.let(urlProvider::getUrls)
                .orEmpty()
        }
            .distinctUntilChanged()
            .doOnNext(browserInteractor::preload)
            .subscribeSafe()
            .untilDestroy()
    }

    /**
     * Item clicks are split by item type. Overlay clicks start video playback, and full-screen
     * state buttons are checked for a retry payload. Every other event is ignored.
     */
    override fun onItemEvent(event: ItemEvent) {
        when (event) {
            is ItemClicked ->
                when (val item = event.item) {
                    is ImageItem -> handleImageItemClick(item)

                    is MenuItem -> handleMenuItemClick(item)
                }

            is OverlayImageClicked -> navigateToVideoPlayer(event.parcel)

            is ButtonClicked ->
                if (event.payload == "error") {
                    // Retry after a load error re-runs loadAction, which resubscribes to the
                    // repository.
                    accept(loadAction, Unit)
                }

            else -> Unit
        }
    }

    /**
     * Gallery and cover images both open the grid gallery with the clicked value preselected. A
     * route image opens alone in the full-screen gallery, and any other parcel id does nothing.
     */
    private fun handleImageItemClick(item: ImageItem) {
        when (item.parcel?.id) {
            "gallery_parcel" ->
                navigateToGallery(
                    clickedWrapper = item.parcel?.value,
                )

            "cover_parcel" ->
                navigateToGallery(
                    clickedWrapper = item.parcel?.value,
                )

            "route_parcel" -> navigateToFullScreenGallery(
                image = item.parcel?.value as? Image,
            )
        }
    }

    private fun navigateToGallery(clickedWrapper: Any?) {
        // This requires domainState to hold a value whose content is loaded; otherwise the
        // non-null assertion throws.
        val itinerary = domainState.value.model.content!!.itinerary

        val imageWrappers = itinerary.imageWrappers

        // The cover becomes a single ImageWrapper with zero id and position, so it can be shown in
        // the gallery when no gallery images exist.
        val imageCoverWrapper = itinerary.coverImage
            ?.let { ImageWrapper(0L, 0, null, it, null) }
            ?.let(::listOf)

        // With no gallery images and no cover, there is nothing to show, so no navigation happens.
        if (imageWrappers.isNullOrEmpty() &&
            imageCoverWrapper.isNullOrEmpty()
        ) {
            return
        }

        // Without gallery images the cover image is shown instead
        router.navigateTo(
            AppScreen.GalleryGrid(
                inputData =
                GalleryScreenContract.InputData(
                    title =
                    domainState.value.model.content!!
                        .itinerary.name,
                    images =
                    if (imageWrappers.isNullOrEmpty()) {
                        imageCoverWrapper
                    } else {
                        imageWrappers
                    }.orEmpty(),
                    selectedImage = clickedWrapper as? ImageWrapper,
                ),
            ),
        )
    }

    private fun navigateToFullScreenGallery(image: Image?) {
        // A missing or non-Image route parcel value makes the click a no-op.
        image ?: return

        // The single route image is wrapped the same way as the cover, and it is shown with an
        // empty title and no preselected entry.
        router.navigateTo(
            AppScreen.GalleryFull(
                inputData =
                GalleryScreenContract.InputData(
                    title = "",
                    images = listOf(ImageWrapper(0L, 0, null, image, null)),
                    selectedImage = null,
                ),
            ),
        )
    }

    private fun navigateToVideoPlayer(parcel: ImageItem.Parcel?) {
        val imageWrapper = parcel?.value as? ImageWrapper

        // Only wrappers flagged hasVideo are played. For those, videoUrl is asserted non-null, and
        // the resolver's action is turned into the screen to navigate to.
        if (imageWrapper != null && imageWrapper.hasVideo) {
            urlResolver.resolve(
                url = imageWrapper.videoUrl!!,
                name = null,
                isDeepLink = false,
            ).also { action ->
                router.navigateTo(action.toScreen())
            }
        }
    }

    /**
     * Menu items are matched by uniqueProperty. Assistant and favorite only show a placeholder
     * message, and unknown entries are ignored.
     */
    private fun handleMenuItemClick(item: MenuItem) {
        when (item.uniqueProperty) {
            "assistant" -> accept(messageCommand, "Coming soon")

            "favorite" -> accept(messageCommand, "Coming soon")

            "share" ->
                domainState.valueOrNull
                    ?.model
                    ?.content
                    ?.itinerary
                    ?.shareText
                    ?.let {
                        val companyName = services.resources.getString(
                            R.string.CompanyName,
                        )

                        // The share text fills the itinerary sharing placeholder with the company
                        // name first and the itinerary share text second.
                        services.resources.getString(
                            R.string.itinerary_sharing_placeholder,
                            companyName,
                            it,
                        )
                    }
                    ?.also { text ->
                        router.navigateTo(
                            AppScreen.Share(
                                text = text,
                            ),
                        )
                    }

            else -> Unit
        }
    }
}
