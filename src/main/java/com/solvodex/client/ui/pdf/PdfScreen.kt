/*
 * Shows a PDF document on a list-based screen whose items carry the loading and full-screen
 * states. The presentation model is built from app-wide factory dependencies and the input data.
 * It drives three bindings: whether the item list or the PDF view is visible, the toolbar title,
 * and the file to load. Links tapped inside the PDF are passed back to the presentation model's
 * onLink.
 */
package com.solvodex.client.ui.pdf

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.solvodex.client.R
import com.solvodex.client.base.BaseListScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.ScreenPdfBinding
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemDelegate
import com.solvodex.client.ui.common.delegates.FullScreenStateDelegate
import com.solvodex.client.ui.common.delegates.SpinnerLoadingDelegate
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.SpinnerLoadingItem
import com.solvodex.client.ui.pdf.PdfScreenContract.InputData
import com.solvodex.client.uikit.imageDisplayer
import com.solvodex.client.uikit.toolbar.createBackArrowIcon
import com.solvodex.client.v2.di.AppComponent

import me.dmdev.rxpm.bindTo

class PdfScreen : BaseListScreen<InputData, PdfScreenPm>(R.layout.screen_pdf) {

    override val backgroundColorAttr: Int? = R.attr.windows_bg
    override val statusBarConfig: StatusBarConfig = StatusBarConfig.WHITE

    private val binding by viewBinding(ScreenPdfBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarView.transparent = false
        // Reads transparent only after it has been set to false, so the back icon is always
        // created for an opaque toolbar.
        binding.toolbarView.backItem = createBackArrowIcon(binding.toolbarView.transparent)
        binding.toolbarView.backClickListener = { activity?.onBackPressed() }
    }

    override fun onBindPresentationModel(pm: PdfScreenPm) {
        super.onBindPresentationModel(pm)
        // The item list (loading / error states) and the PDF view are shown alternately
        pm.itemsVisibility bindTo { itemsVisible ->
            binding.itemsView.visibility = if (itemsVisible) View.VISIBLE else View.GONE
            binding.pdfView.visibility = if (itemsVisible) View.GONE else View.VISIBLE
        }
        pm.titleState bindTo { title -> binding.toolbarView.title = title }
        pm.fileState bindTo { file ->
            if (!file.isEmpty) {
                // Every non-empty emission rebuilds the viewer configuration and reloads the
                // document from page 0, with link taps routed through PdfLinkHandler.
                binding.pdfView.fromFile(file.value)
                        .linkHandler(PdfLinkHandler(binding.pdfView, presentationModel::onLink))
                        .enableSwipe(true)
                        .enableDoubletap(true)
                        .enableAnnotationRendering(true)
                        .defaultPage(0)
                        .load()
            }
        }
    }

    /**
     * Only spinner and full-screen state items get delegates; any other item type yields null.
     */
    override fun create(item: Item): ItemDelegate? {
        return when (item) {
            is SpinnerLoadingItem -> SpinnerLoadingDelegate()
            is FullScreenStateItem -> FullScreenStateDelegate(imageDisplayer)
            else -> null
        }
    }

    override fun providePresentationModel(): PdfScreenPm {
        return PdfScreenPm(AppComponent.factory.fileRepository,
                PdfScreenStateMapper(AppComponent.factory.commonUiMapper),
                inputData,
                AppComponent.factory.services)
    }

    companion object {
        /**
         * Input data travels as fragment arguments, so it is available again when the fragment is
         * recreated.
         */
        fun newInstance(inputData: InputData): PdfScreen {
            val fragment = PdfScreen()
            fragment.arguments = inputData.toBundle()
            return fragment
        }
    }
}
