/*
 * Shows a gallery's images full screen in a swipeable slider under a toolbar that can be hidden.
 * The screen creates a GalleryFullScreenPm from the input data held in its arguments, forwards
 * slider item events to it and then renders three streams from it: the item list, a one-time
 * scroll to the selected image and the visibility of the controls. The slider must be set up in
 * onViewCreated before the bound streams push items into it.
 */
package com.solvodex.client.ui.gallery.gallery_fullscreen

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.viewBinding

import com.solvodex.client.R
import com.solvodex.client.base.BaseScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.ScreenGalleryFullBinding
import com.solvodex.client.items.DelegatesFactory
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemDelegate
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.items.ItemEventListener
import com.solvodex.client.ui.common.delegates.ImageFullDelegate
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.ui.gallery.GalleryScreenContract
import com.solvodex.client.uikit.applyInsetsPadding
import com.solvodex.client.uikit.animateVisibility
import com.solvodex.client.uikit.imageDisplayer
import com.solvodex.client.uikit.image_slider.ImageSliderView
import com.solvodex.client.uikit.toolbar.createTransparentBackCrossIcon
import com.solvodex.client.v2.di.AppComponent

import me.dmdev.rxpm.bindTo

class GalleryFullScreen :
    BaseScreen<GalleryScreenContract.InputData, GalleryFullScreenPm>(R.layout.screen_gallery_full) {

    companion object {
        /**
         * The input data travels in the fragment arguments, so the screen gets it back even when
         * the system recreates the fragment.
         */
        fun newInstance(inputData: GalleryScreenContract.InputData) =
            GalleryFullScreen().also { screen ->
                screen.arguments = inputData.toBundle()
            }
    }

    override val backgroundColorAttr = R.attr.windows_bg_black
    override val statusBarConfig = StatusBarConfig.TRANSPARENT_LIGHT

    private val binding by viewBinding(ScreenGalleryFullBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarView.setTransparent(true)
            toolbarView.setBackgroundResource(R.color.black_80)
            toolbarView.setBackItem(createTransparentBackCrossIcon())
            toolbarView.setBackClickListener { activity?.onBackPressed() }
            toolbarView.applyInsetsPadding(true, false)

            imageSliderView.controlView.applyInsetsPadding(false, true)
            imageSliderView.labelGravity = ImageSliderView.LabelGravity.CENTER
            imageSliderView.controlView.isVisible = true

            imageSliderView.controlMode = true
            // Only ImageItem.Simple gets a full-size image delegate, and any other item type gets
            // null. Every item event goes straight to the presentation model, which is how image
            // taps reach the control toggle.
            imageSliderView.initItemsView(
                factory = object : DelegatesFactory {
                    override fun create(item: Item): ItemDelegate? {
                        return when (item) {
                            is ImageItem.Simple -> ImageFullDelegate(imageDisplayer)
                            else -> null
                        }
                    }
                },
                listener = object : ItemEventListener {
                    override fun onItemEvent(event: ItemEvent) {
                        presentationModel.onItemEvent(event)
                    }
                }
            )
        }
    }

    override fun onBindPresentationModel(pm: GalleryFullScreenPm) {
        super.onBindPresentationModel(pm)

        pm.itemsState bindTo { items ->
            binding.imageSliderView.setItems(items)
        }

        // The scroll is posted to the slider's message queue rather than run at once. This gives
        // the items just set through itemsState a chance to be laid out before the slider scrolls
        // to the position.
        pm.scrollToIndexCommand bindTo { index ->
            binding.imageSliderView.post {
                binding.imageSliderView.scrollToPosition(index)
            }
        }

        // The toolbar and the slider controls always animate together from the same controlVisible
        // flag, so one tap hides or shows both.
        pm.uiState bindTo {
            binding.toolbarView.animateVisibility(it.controlVisible)
            binding.imageSliderView.controlView.animateVisibility(it.controlVisible)
        }
    }

    /**
     * Each dependency comes from AppComponent.factory. The state mapper wraps the shared image
     * mapper to turn domain state into UI state.
     */
    override fun providePresentationModel() = GalleryFullScreenPm(
        networkStatusProvider = AppComponent.factory.networkStatusProvider,
        dataRepository = AppComponent.factory.dataRepository,
        stateMapper = GalleryFullScreenStateMapper(
            AppComponent.factory.imageMapper
        ),
        inputData = inputData,
        services = AppComponent.factory.services
    )
}
