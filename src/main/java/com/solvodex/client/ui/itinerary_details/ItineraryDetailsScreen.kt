/*
 * Shows a details screen as a scrolling list under a transparent toolbar, with a bottom bar that
 * appears only when the model supplies one. The presentation model is assembled from shared
 * objects in AppComponent.factory plus this screen's input data. Its title, menu and bottom-bar
 * states are pushed into the views, while toolbar menu events and bottom-bar clicks are sent back
 * into its actions. Each list item is drawn by a delegate that create picks from the item's type.
 */
package com.solvodex.client.ui.itinerary_details

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvodex.client.R
import com.solvodex.client.base.BaseListScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.ScreenTourActivityDetailsBinding
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemDelegate
import com.solvodex.client.ui.common.delegates.BodyDelegate
import com.solvodex.client.ui.common.delegates.FullScreenStateDelegate
import com.solvodex.client.ui.common.delegates.ImageOverlayDelegate
import com.solvodex.client.ui.common.delegates.ImageRouteDelegate
import com.solvodex.client.ui.common.delegates.ImageSimpleDelegate
import com.solvodex.client.ui.common.delegates.ImageSliderDelegate
import com.solvodex.client.ui.common.delegates.RowDelegate
import com.solvodex.client.ui.common.delegates.SectionDelegate
import com.solvodex.client.ui.common.delegates.TimelineDayContentDelegate
import com.solvodex.client.ui.common.delegates.TimelineDayDelegate
import com.solvodex.client.ui.common.items.BodyItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.ui.common.items.ImageSliderItem
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.common.items.SectionItem
import com.solvodex.client.ui.common.items.TimelineDayContentItem
import com.solvodex.client.ui.common.items.TimelineDayItem
import com.solvodex.client.uikit.animateAlphaOnScroll
import com.solvodex.client.uikit.applyInsetsPadding
import com.solvodex.client.uikit.applyInsetsPaddingExtras
import com.solvodex.client.uikit.imageDisplayer
import com.solvodex.client.uikit.bottom_bar.centerClicks
import com.solvodex.client.uikit.bottom_bar.endClicks
import com.solvodex.client.uikit.toolbar.createBackCrossIcon
import com.solvodex.client.uikit.toolbar.menuEvents
import com.solvodex.client.utils.dp
import com.solvodex.client.v2.di.AppComponent
import me.dmdev.rxpm.bindTo

class ItineraryDetailsScreen : BaseListScreen<ItineraryDetailsScreenContract.InputData, ItineraryDetailsScreenPm>(R.layout.screen_tour_activity_details) {

    companion object {
        /**
         * Input data is passed through arguments as a bundle rather than a constructor parameter,
         * so callers should use this factory instead of the constructor.
         */
        fun newInstance(inputData: ItineraryDetailsScreenContract.InputData): ItineraryDetailsScreen {
            return ItineraryDetailsScreen().apply { arguments = inputData.toBundle() }
        }
    }

    override val backgroundColorAttr: Int = R.attr.windows_bg
    override val statusBarConfig = StatusBarConfig.SEMI_TRANSPARENT

    /**
     * The binding reads the fragment's view, so it is usable only while that view exists, from
     * onViewCreated on.
     */
    private val binding by viewBinding(ScreenTourActivityDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Transparency must be set first, because the back icon on the next line is chosen from
        // this flag.
        binding.toolbarView.transparent = true
        binding.toolbarView.setBackItem(createBackCrossIcon(binding.toolbarView.transparent))
        binding.toolbarView.setBackClickListener {
            activity?.onBackPressed()
        }
        binding.toolbarView.animateAlphaOnScroll(binding.itemsView)
        // The toolbar and the bottom bar wrapper receive opposite inset flags, so each handles a
        // different edge.
        binding.toolbarView.applyInsetsPadding(true, false)
        binding.bottomBarWrapperView.applyInsetsPadding(false, true)
        // The list gets 72 dp of extra padding in addition to its insets; the first extra is
        // passed as null.
        binding.itemsView.applyInsetsPaddingExtras(null, 72.dp)
    }

    /**
     * Model state flows into the views, and view events flow back into model actions; the super
     * call keeps whatever binding the base class does.
     */
    override fun onBindPresentationModel(pm: ItineraryDetailsScreenPm) {
        super.onBindPresentationModel(pm)
        pm.titleState bindTo { binding.toolbarView.setTitle(it) }
        pm.menuState bindTo { binding.toolbarView.setMenu(it) }
        pm.bottomState bindTo {
            // The bottom bar is shown only when there is a model for it
            binding.bottomBarContainerView.isVisible = if (it.isEmpty) {
                false
            } else {
                binding.bottomBarView.model = it.get()
                true
            }
        }
        // The center and end bottom-bar clicks feed one shared action, so any difference between
        // them must be carried in the emitted value.
        binding.toolbarView.menuEvents() bindTo pm.itemEventsAction
        binding.bottomBarView.centerClicks() bindTo pm.bottomButtonEventAction
        binding.bottomBarView.endClicks() bindTo pm.bottomButtonEventAction
    }

    /**
     * Every dependency comes from the global AppComponent.factory; only the state mapper is
     * constructed here, from resources and the two mappers.
     */
    override fun providePresentationModel(): ItineraryDetailsScreenPm {
        val networkStatusProvider = AppComponent.factory.networkStatusProvider
        val urlResolver = AppComponent.factory.urlResolver
        val urlProvider = AppComponent.factory.urlProvider
        val browserInteractor = AppComponent.factory.browserInteractor
        val dataRepository = AppComponent.factory.dataRepository
        val resources = AppComponent.factory.resources
        val imageMapper = AppComponent.factory.imageMapper
        val commonUiMapper = AppComponent.factory.commonUiMapper
        val mapper = ItineraryDetailsScreenStateMapper(resources, imageMapper, commonUiMapper)
        return ItineraryDetailsScreenPm(
            networkStatusProvider,
            urlResolver,
            urlProvider,
            browserInteractor,
            dataRepository,
            mapper,
            inputData,
            AppComponent.factory.services
        )
    }

    /**
     * Returns null for any item type this screen does not handle. Each ImageItem subtype gets its
     * own delegate, the slider delegate receives this screen itself, and the other delegates
     * receive imageDisplayer or nothing.
     */
    override fun create(item: Item): ItemDelegate? {
        // Every call creates a new delegate instance; none are cached here.
        return when (item) {
            is ImageItem.Overlay -> ImageOverlayDelegate(imageDisplayer)
            is ImageItem.Simple -> ImageSimpleDelegate(imageDisplayer)
            is ImageItem.Route -> ImageRouteDelegate(imageDisplayer)
            is ImageSliderItem -> ImageSliderDelegate(this)
            is BodyItem -> BodyDelegate()
            is RowItem -> RowDelegate(imageDisplayer)
            is SectionItem -> SectionDelegate()
            is TimelineDayItem -> TimelineDayDelegate()
            is TimelineDayContentItem -> TimelineDayContentDelegate(imageDisplayer)
            is FullScreenStateItem -> FullScreenStateDelegate(imageDisplayer)
            else -> null
        }
    }
}
