/*
 * Explore screen fragment that shows a toolbar above a list and connects both to an
 * ExploreScreenPm. onViewCreated sets up the toolbar look and list padding.
 * onBindPresentationModel then links the two sides: PM states such as menu, search hint, search
 * visibility and scroll commands drive the toolbar and list, while toolbar clicks, menu events and
 * search input flow back as PM actions. create chooses a view delegate for each list item type.
 * newInstance stores the input data as fragment arguments.
 */
package com.solvodex.client.ui.explore.screen

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvodex.client.R
import com.solvodex.client.base.BaseListScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.LayoutListToolbarBinding
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemDelegate
import com.solvodex.client.permissions.flow.bindTo
import com.solvodex.client.ui.common.delegates.ActivityCardBigLoadingDelegate
import com.solvodex.client.ui.common.delegates.CardActivityDelegate
import com.solvodex.client.ui.common.delegates.FullScreenStateDelegate
import com.solvodex.client.ui.common.delegates.PopularLoadingDelegate
import com.solvodex.client.ui.common.delegates.RowDelegate
import com.solvodex.client.ui.common.delegates.RowLoadingDelegate
import com.solvodex.client.ui.common.delegates.SectionDelegate
import com.solvodex.client.ui.common.delegates.SliderDelegate
import com.solvodex.client.ui.common.delegates.SmallStateDelegate
import com.solvodex.client.ui.common.items.ActivityCardBigLoadingItem
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.PopularLoadingItem
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.ui.common.items.SectionItem
import com.solvodex.client.ui.common.items.SliderItem
import com.solvodex.client.ui.common.items.SmallStateItem
import com.solvodex.client.ui.explore.screen.delegates.PopularDelegate
import com.solvodex.client.ui.explore.screen.items.PopularItem
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.uikit.imageDisplayer
import com.solvodex.client.uikit.toolbar.headerClicks
import com.solvodex.client.uikit.toolbar.menuEvents
import com.solvodex.client.uikit.toolbar.searchBackClicks
import com.solvodex.client.uikit.toolbar.searchClearClicks
import com.solvodex.client.utils.dp
import com.solvodex.client.v2.di.AppComponent
import com.jakewharton.rxbinding3.view.visibility
import me.dmdev.rxpm.bindTo
import me.dmdev.rxpm.widget.bindTo

/**
 * Inflates R.layout.layout_list_toolbar, which supplies toolbarView and itemsView through the
 * binding below.
 */
class ExploreScreen :
    BaseListScreen<ExploreScreenContract.InputData, ExploreScreenPm>(R.layout.layout_list_toolbar) {

    override val backgroundColorAttr = R.attr.windows_bg

    override val statusBarConfig = StatusBarConfig.WHITE

    /**
     * Bound to the fragment's current view through LayoutListToolbarBinding::bind, so it is only
     * usable while that view exists.
     */
    private val binding by viewBinding(LayoutListToolbarBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarView.setTransparent(false)
        binding.toolbarView.setLogoImage(ResourceImage(R.drawable.ic_logo_explore))
        // Adds 8 dp of spacing above the first list item and 16 dp below the last one.
        binding.itemsView.updatePadding(top = 8.dp, bottom = 16.dp)
    }

    override fun onBindPresentationModel(pm: ExploreScreenPm) {
        super.onBindPresentationModel(pm)

        pm.menuState.bindTo { binding.toolbarView.setMenu(it) }

        // requireActivity throws if the fragment is not attached, and the cast fails unless the
        // host is an AppCompatActivity.
        pm.permissionsFlowControl.bindTo(
            requireActivity() as AppCompatActivity,
            this,
            requireActivity().supportFragmentManager
        )
        // Header taps open search; the back and clear buttons send their own separate PM actions.
        binding.toolbarView.headerClicks().bindTo(pm.searchOpenAction)
        binding.toolbarView.searchBackClicks().bindTo(pm.searchBackAction)
        binding.toolbarView.searchClearClicks().bindTo(pm.searchClearAction)
        // A two-way control binding: typed text goes to the PM, and PM updates are written back
        // into the field.
        pm.searchInputControl.bindTo(binding.toolbarView.searchInputView)
        pm.searchHintState.bindTo(binding.toolbarView.searchInputView::setHint)
        pm.searchVisibilityState.bindTo(binding.toolbarView.searchView.visibility())
        binding.toolbarView.menuEvents().bindTo(pm.itemEventsAction)
        // Scroll the outer list to the itinerary row first, then the nested list inside that row.
        pm.scrollToItineraryCommand.bindTo { (itineraryTabPosition, cardItemPosition) ->
            itemsView?.postDelayed({
                // A null tab position skips both scrolls. Every itemsView access uses a safe call,
                // so if the list is gone when a delayed runnable runs, that step does nothing.
                if (itineraryTabPosition != null) {

                    itemsView?.scrollToPosition(itineraryTabPosition)

                    // The second 500 ms delay gives the outer list time to lay out the row it just
                    // scrolled to, so findViewByPosition below can find it.
                    itemsView?.postDelayed({
                        if (cardItemPosition != null) {
                            // The lookup yields null when the row is not laid out or its root view
                            // is not a RecyclerView. In that case the inner scroll is skipped and
                            // no error is raised.
                            val mainItemsRecycler = try {
                                itemsView?.layoutManager?.findViewByPosition(itineraryTabPosition) as? RecyclerView
                            } catch (e: IndexOutOfBoundsException) {
                                null
                            }

                            mainItemsRecycler?.scrollToPosition(cardItemPosition)
                        }
                    }, 500)
                }
            }, 500)
        }
    }

    /**
     * Builds the PM from shared AppComponent.factory dependencies. The state mapper gets
     * resources, the image mapper and the common UI mapper, and the PM also receives this screen's
     * inputData.
     */
    override fun providePresentationModel(): ExploreScreenPm =
        ExploreScreenPm(
            authRepository = AppComponent.factory.authRepository,
            dataRepository = AppComponent.factory.dataRepository,
            permissionsRepository = AppComponent.factory.permissionsRepository,
            permissionsPreferences = AppComponent.factory.permissionsPreferences,
            stateMapper = ExploreScreenStateMapper(
                resources = AppComponent.factory.resources,
                imageMapper = AppComponent.factory.imageMapper,
                commonUiMapper = AppComponent.factory.commonUiMapper
            ),
            inputData = inputData,
            services = AppComponent.factory.services
        )

    /**
     * Item types with no matching branch return null. Both CardActivityItem subtypes are matched
     * separately, and only SliderDelegate takes the fragment itself instead of imageDisplayer.
     */
    override fun create(item: Item): ItemDelegate? = when (item) {
        is SectionItem -> SectionDelegate()
        is PopularItem -> PopularDelegate(imageDisplayer)
        is CardActivityItem.Big -> CardActivityDelegate.Big(imageDisplayer)
        is CardActivityItem.Slider -> CardActivityDelegate.Slider(imageDisplayer)
        is SliderItem -> SliderDelegate(this)
        is RowItem -> RowDelegate(imageDisplayer)
        is RowLoadingItem -> RowLoadingDelegate()
        is PopularLoadingItem -> PopularLoadingDelegate()
        is ActivityCardBigLoadingItem -> ActivityCardBigLoadingDelegate()
        is FullScreenStateItem -> FullScreenStateDelegate(imageDisplayer)
        is SmallStateItem -> SmallStateDelegate(imageDisplayer)
        else -> null
    }

    companion object {

        fun newInstance(inputData: ExploreScreenContract.InputData): ExploreScreen =
            ExploreScreen().apply {
                // Input data goes into the arguments bundle so it survives fragment recreation.
                arguments = inputData.toBundle()
            }
    }
}
