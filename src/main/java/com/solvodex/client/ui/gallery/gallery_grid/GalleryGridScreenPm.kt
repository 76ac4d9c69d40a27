/*
 * Acts as the presentation model for the gallery grid. It combines image settings from the
 * repository with network status and wraps them, together with the fixed input data, into a domain
 * state. That state is mapped to a UI state, which feeds the title, the item list and a scroll
 * command that fires only once. A click on an overlay item, or on its image, opens either a video
 * player or the full-screen gallery for that image.
 */
package com.solvodex.client.ui.gallery.gallery_grid

import com.solvodex.client.AppScreen
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.NetworkStatusProvider
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.ui.gallery.GalleryScreenContract
import com.solvodex.client.v2.UrlResolver
import com.solvodex.client.v2.toScreen
import com.solvodex.client.v2.domain.model.GalleryImage
import com.solvodex.client.v2.domain.repository.DataRepository

import io.reactivex.rxkotlin.Observables

import me.dmdev.rxpm.State
import me.dmdev.rxpm.command
import me.dmdev.rxpm.state

class GalleryGridScreenPm(
    private val networkStatusProvider: NetworkStatusProvider,
    private val urlResolver: UrlResolver,
    private val dataRepository: DataRepository,
    private val stateMapper: ScreenStateMapper<
            GalleryScreenContract.DomainState,
            GalleryScreenContract.UiState>,
    inputData: GalleryScreenContract.InputData,
    services: Services
) : BaseListPm<GalleryScreenContract.InputData>(inputData, services), AnalyticsScreen {

    /**
     * Analytics report this screen under a fixed name.
     */
    override val screenEvent: ScreenEvent
        get() = ScreenEvent("GalleryGrid")

    val titleState = state<String>()
    val scrollToIndexCommand = command<Int>()

    // The list scrolls to the selected image only once
    private val scrolledToIndexState = state(false)

    /**
     * combineLatest waits until both sources have emitted once, then emits again whenever either
     * one changes. Each emission maps the whole list again and pushes the results into the other
     * states.
     */
    private val domainState: State<GalleryScreenContract.DomainState> = state {
        Observables.combineLatest(
            dataRepository.observeImageSettings(),
            networkStatusProvider.observeNetworkStatus()
        )
            .map { (settings, isOnline) ->
                GalleryScreenContract.DomainState(
                    title = inputData.title,
                    controlVisible = false,
                    images = inputData.images,
                    selectedImage = inputData.selectedImage,
                    settings = settings,
                    isOnline = isOnline
                )
            }
            .doOnNext { state ->
                val uiState = stateMapper.mapState(state)
                titleState.accept(uiState.title)
                itemsState.accept(uiState.items)
                // The flag is set after the first scroll. Later emissions, such as a change in
                // network status, refresh the items without moving the list back to the selected
                // image.
                if (uiState.currentIndex != null && !scrolledToIndexState.value!!) {
                    scrollToIndexCommand.accept(uiState.currentIndex)
                    scrolledToIndexState.accept(true)
                }
            }
    }

    /**
     * A click on the whole item and a click on its image both go to handleImageClicked. Any other
     * event is ignored.
     */
    override fun onItemEvent(event: ItemEvent) {
        when (event) {
            is ItemClicked -> when (event.item) {
                is ImageItem.Overlay -> handleImageClicked(event.item.parcel)
                else -> Unit
            }
            is ImageItem.OverlayImageClicked -> {
                handleImageClicked(event.parcel)
            }
            else -> Unit
        }
    }

    /**
     * Only wrapped gallery images react; a null parcel or a value of any other type does nothing.
     */
    private fun handleImageClicked(parcel: ImageItem.Parcel?) {
        (parcel?.value as? GalleryImage.ImageWrapper)?.let { wrapper ->
            if (wrapper.hasVideo) {
                // This relies on videoUrl being non-null whenever hasVideo is true.
                val url = wrapper.videoUrl!!
                navigateToVideoPlayer(url)
            } else {
                navigateToFullScreenGallery(wrapper)
            }
        }
    }

    private fun navigateToFullScreenGallery(image: GalleryImage.ImageWrapper) {
        // The full-screen gallery receives the same input data, with only the selection replaced
        // by the clicked image.
        router.navigateTo(AppScreen.GalleryFull(inputData.copy(selectedImage = image)))
    }

    private fun navigateToVideoPlayer(url: String) {
        // The raw video URL is resolved and turned into a screen before it is given to the router.
        val video = urlResolver.resolve(url, null, false).toScreen()
        router.navigateTo(video)
    }
}
