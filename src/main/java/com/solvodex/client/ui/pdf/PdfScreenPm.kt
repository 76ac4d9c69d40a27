/*
 * Downloads or reuses a PDF for the input url and drives the viewer from the result. Each load
 * turns the repository stream into a DomainState, maps it to a UiState through stateMapper, and
 * then writes the title, file, item visibility and list items into the view states. A load runs
 * once when the model reaches CREATED, without forcing a reload. Later loads run with forcing when
 * the full-screen error button is clicked. Links found in the document open the Browser screen
 * through the router.
 */
package com.solvodex.client.ui.pdf

import com.solvodex.client.AppScreen
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.Optional
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.pdf.PdfScreenContract.DomainState
import com.solvodex.client.ui.pdf.PdfScreenContract.InputData
import com.solvodex.client.ui.pdf.PdfScreenContract.UiState
import com.solvodex.client.v2.domain.repository.FileRepository
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.action
import me.dmdev.rxpm.state
import java.io.File

class PdfScreenPm(
    private val fileRepository: FileRepository,
    private val stateMapper: ScreenStateMapper<DomainState, UiState>,
    inputData: InputData,
    services: Services
) : BaseListPm<InputData>(inputData, services), AnalyticsScreen {

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("PdfViewer")

    val titleState = state<String>()
    val fileState = state<Optional<File>>()
    val itemsVisibility = state<Boolean>()

    /**
     * Each value is a forceReload flag: false from the CREATED lifecycle event and true from a
     * retry. switchMap drops the previous download stream when a new load starts, so only the
     * latest load updates the states.
     */
    private val loadAction = action<Boolean> { observable ->
        observable
            // Initial load without forcing a reload once the model is created
            .mergeWith(
                lifecycleObservable
                    .filter { lifecycle -> lifecycle == PresentationModel.Lifecycle.CREATED }
                    .map { false }
            )
            .switchMap { forceReload ->
                fileRepository.downloadOrGet(inputData.url, forceReload)
                    .map { file -> DomainState(inputData.title, file) }
                    .map { state -> stateMapper.mapState(state) }
                    .doOnNext { state ->
                        titleState.accept(state.title)
                        // fileState only ever receives present values. An emission that comes
                        // later with no file, such as loading or an error, leaves the last shown
                        // file in place.
                        if (state.file != null) fileState.accept(Optional.of(state.file))
                        // The item list is visible only while there is no file. During that time
                        // it shows the spinner or the error item.
                        itemsVisibility.accept(state.file == null)
                        itemsState.accept(state.items)
                    }
            }
    }

    override fun onItemEvent(event: ItemEvent) {
        // Only a ButtonClicked whose payload is "error" reloads. Any other payload or event type
        // is ignored.
        when (event) {
            is FullScreenStateItem.ButtonClicked -> when (event.payload) {
                "error" -> loadAction.accept(true)
            }
        }
    }

    fun onLink(link: String) {
        router.navigateTo(AppScreen.Browser(link))
    }
}
