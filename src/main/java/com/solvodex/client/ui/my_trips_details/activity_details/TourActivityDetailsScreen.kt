/*
 * Shows the details of one tour activity as a scrollable item list, with a toolbar on top and an
 * optional bottom bar. providePresentationModel builds the presentation model from app-wide
 * factories and the screen's input data. onViewCreated sets up toolbar and inset layout first.
 * onBindPresentationModel then pushes title, menu and bottom-bar state into the views and sends
 * toolbar menu events and bottom-bar clicks back to the model. create picks a view delegate for
 * each item type that appears in the list.
 */
package com.solvodex.client.ui.my_trips_details.activity_details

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
import com.solvodex.client.ui.common.delegates.CardActivityDelegate
import com.solvodex.client.ui.common.delegates.DetailsHeaderDelegate
import com.solvodex.client.ui.common.delegates.ImageOverlayDelegate
import com.solvodex.client.ui.common.delegates.ImageSliderDelegate
import com.solvodex.client.ui.common.delegates.RatingBarDelegate
import com.solvodex.client.ui.common.delegates.RowDelegate
import com.solvodex.client.ui.common.delegates.RowDetailsDelegate
import com.solvodex.client.ui.common.delegates.SectionDelegate
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.DetailsHeaderItem
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.ui.common.items.ImageSliderItem
import com.solvodex.client.ui.common.items.RatingBarItem
import com.solvodex.client.ui.common.items.RowDetailsItem
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.common.items.SectionItem
import com.solvodex.client.uikit.animateAlphaOnScroll
import com.solvodex.client.uikit.applyInsetsPadding
import com.solvodex.client.uikit.applyInsetsPaddingExtras
import com.solvodex.client.uikit.imageDisplayer
import com.solvodex.client.uikit.bottom_bar.centerClicks
import com.solvodex.client.uikit.bottom_bar.endClicks
import com.solvodex.client.uikit.toolbar.createBackArrowIcon
import com.solvodex.client.uikit.toolbar.menuEvents
import com.solvodex.client.utils.dp
import com.solvodex.client.v2.di.AppComponent

import me.dmdev.rxpm.bindTo

class TourActivityDetailsScreen : BaseListScreen<
        TourActivityDetailsScreenContract.InputData,
        TourActivityDetailsScreenPm>(
    layoutId = R.layout.screen_tour_activity_details
) {

    /**
     * The semi-transparent status bar goes with the transparent toolbar set up in onViewCreated,
     * so list content can show behind both.
     */
    override val backgroundColorAttr: Int? = R.attr.windows_bg
    override val statusBarConfig = StatusBarConfig.SEMI_TRANSPARENT

    private val binding by viewBinding(ScreenTourActivityDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The transparent flag has to be set before the back icon is created, because
            // createBackArrowIcon reads it to choose the icon variant.
            toolbarView.transparent = true
            toolbarView.setBackItem(createBackArrowIcon(toolbarView.transparent))
            toolbarView.setBackClickListener { activity?.onBackPressed() }
            // The toolbar's alpha follows the list's scroll position, so the toolbar fades as
            // itemsView scrolls.
            toolbarView.animateAlphaOnScroll(itemsView)
            // The toolbar takes the top inset and the bottom bar wrapper takes the bottom inset,
            // so each one is padded only on the edge it touches.
            toolbarView.applyInsetsPadding(true, false)
            bottomBarWrapperView.applyInsetsPadding(false, true)
            // The list gets no top extra and an extra 72dp at the bottom, added to its inset
            // padding.
            itemsView.applyInsetsPaddingExtras(null, 72.dp)
        }
    }

    override fun onBindPresentationModel(pm: TourActivityDetailsScreenPm) {
        super.onBindPresentationModel(pm)
        pm.titleState.bindTo {
            binding.toolbarView.setTitle(it)
        }
        pm.menuState.bindTo {
            binding.toolbarView.setMenu(it)
        }
        pm.bottomState.bindTo {
            // A null value hides the bottom bar container. Otherwise the model is assigned before
            // the container is made visible, so the bar never shows with stale content.
            binding.bottomBarContainerView.isVisible = if (it.value == null) {
                false
            } else {
                binding.bottomBarView.model = it.get()
                true
            }
        }

        with(binding) {
            toolbarView.menuEvents() bindTo pm.itemEventsAction
            // Center and end clicks both go to the same action, so the model has to tell them
            // apart from the emitted event itself.
            bottomBarView.centerClicks() bindTo pm.bottomButtonEventAction
            bottomBarView.endClicks() bindTo pm.bottomButtonEventAction
        }
    }

    /**
     * A fresh model and mapper are built from the factory on each call, and inputData carries the
     * ids that were passed in newInstance.
     */
    override fun providePresentationModel() = TourActivityDetailsScreenPm(
        AppComponent.factory.networkStatusProvider,
        AppComponent.factory.urlResolver,
        AppComponent.factory.urlProvider,
        AppComponent.factory.browserInteractor,
        AppComponent.factory.dataRepository,
        TourActivityDetailsScreenMapper(
            AppComponent.factory.resources,
            AppComponent.factory.imageMapper,
            AppComponent.factory.commonUiMapper
        ),
        inputData,
        AppComponent.factory.services
    )

    /**
     * Returns null for any item type not listed here. Of the CardActivityItem types, only the
     * Activity subtype is matched, and it is drawn with the Nearby card delegate.
     */
    override fun create(item: Item): ItemDelegate? {
        return when (item) {
            is ImageItem -> ImageOverlayDelegate(imageDisplayer)
            is ImageSliderItem -> ImageSliderDelegate(this)
            is DetailsHeaderItem -> DetailsHeaderDelegate()
            is RowItem -> RowDelegate(imageDisplayer)
            is RowDetailsItem -> RowDetailsDelegate()
            is SectionItem -> SectionDelegate()
            is RatingBarItem -> RatingBarDelegate()
            is CardActivityItem.Activity -> CardActivityDelegate.Nearby(imageDisplayer)
            else -> null
        }
    }

    companion object {

        private const val CUSTOM_Z = 40f
        private const val DEFAULT_Z = 0f

        /**
         * Stores the input in the fragment arguments, which Android restores when the fragment is
         * recreated.
         */
        fun newInstance(inputData: TourActivityDetailsScreenContract.InputData) = TourActivityDetailsScreen().apply { arguments = inputData.toBundle() }
    }
}
