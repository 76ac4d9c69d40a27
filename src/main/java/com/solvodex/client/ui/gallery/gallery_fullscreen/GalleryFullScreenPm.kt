/*
 * Builds the full-screen gallery state by combining image settings from the repository with a
 * local control-visibility flag. The combined domain state is mapped into a UI state, which also
 * feeds the item list and may fire a single scroll command. Image taps flip the visibility flag,
 * and the same pipeline then re-emits the state with the controls shown or hidden.
 */
package com.solvodex.client.ui.gallery.gallery_fullscreen

import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.Data
import com.solvodex.client.base.NetworkStatusProvider
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.ui.gallery.GalleryScreenContract
import com.solvodex.client.v2.domain.model.SettingsImage
import com.solvodex.client.v2.domain.repository.DataRepository

import io.reactivex.rxkotlin.Observables

import me.dmdev.rxpm.State
import me.dmdev.rxpm.command
import me.dmdev.rxpm.state

class GalleryFullScreenPm(
    private val networkStatusProvider: NetworkStatusProvider,
    private val dataRepository: DataRepository,
    private val stateMapper: ScreenStateMapper<GalleryScreenContract.DomainState, GalleryScreenContract.UiState>,
    inputData: GalleryScreenContract.InputData,
    services: Services
) : BaseListPm<GalleryScreenContract.InputData>(inputData, services),
    AnalyticsScreen {

    override val screenEvent
        get() = ScreenEvent("GalleryFullScreen")

    val scrollToIndexCommand = command<Int>()

    private val settingsState = state<Data<SettingsImage>>()
    private val controlVisibility = state(true)
    private val domainState: State<GalleryScreenContract.DomainState> = state {
        // combineLatest emits only after both sources have a value. settingsState starts empty, so
        // nothing reaches the screen until the repository's first emission. Network connectivity
        // is read at each combination and is not observed, so a change shows up only on the next
        // settings or visibility emission.
        Observables.combineLatest(
            settingsState.observable,
            controlVisibility.observable
        ) { settings, control ->
            GalleryScreenContract.DomainState(
                inputData.title,
                control,
                inputData.images,
                inputData.selectedImage,
                settings,
                networkStatusProvider.isConnected()
            )
        }
    }

    val uiState = state {
        domainState.observable
            .map { stateMapper.mapState(it) }
            .doOnNext { state ->
                itemsState.accept(state.items)
                // The flag limits the scroll to one time. For example, if the first state has
                // currentIndex 3, the slider scrolls to 3 and the flag is set. A later tap
                // re-emits the state, but it does not pull the user back to image 3.
                if (state.currentIndex != null && !scrolledToIndexState.value) {
                    scrollToIndexCommand.accept(state.currentIndex)
                    scrolledToIndexState.accept(true)
                }
            }
    }

    // a single-event flag to sync imagesSlider view
    private val scrolledToIndexState = state(false)

    override fun onCreate() {
        super.onCreate()

        // load image settings
        dataRepository.observeImageSettings()
            .doOnNext { settingsState.accept(it) }
            .subscribeSafe()
            .untilDestroy()
    }

    override fun onItemEvent(event: ItemEvent) {
        // Only ImageTouched is handled here, and other item events are ignored.
        when (event) {
            // toggle controls
            is ImageItem.ImageTouched -> {
                controlVisibility.accept(!controlVisibility.value)
            }
        }
    }
}
