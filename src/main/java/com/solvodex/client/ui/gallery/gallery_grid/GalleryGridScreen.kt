/*
 * Shows the gallery as a two-column grid of image tiles below a toolbar with a back arrow. The
 * screen is created through newInstance, which puts the input data into the fragment arguments.
 * Its presentation model is built from app-wide dependencies and that input data. Binding the
 * model connects the title to the toolbar and the scroll command to the list.
 */
package com.solvodex.client.ui.gallery.gallery_grid

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.solvodex.client.R
import com.solvodex.client.base.BaseListScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.LayoutListToolbarBinding
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemDelegate
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.delegates.ImageGridDelegate
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.ui.gallery.GalleryScreenContract
import com.solvodex.client.uikit.imageDisplayer
import com.solvodex.client.uikit.toolbar.createBackArrowIcon
import com.solvodex.client.utils.dp
import com.solvodex.client.v2.di.AppComponent
import me.dmdev.rxpm.bindTo

class GalleryGridScreen :
    BaseListScreen<GalleryScreenContract.InputData, GalleryGridScreenPm>(R.layout.layout_list_toolbar) {

    private val binding by viewBinding(LayoutListToolbarBinding::bind)

    override val backgroundColorAttr: Int = R.attr.windows_bg
    override val statusBarConfig: StatusBarConfig = StatusBarConfig.WHITE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarView.transparent = false
        // The back icon is chosen from the toolbar's transparency, so transparent must be set to
        // false before the icon is created.
        binding.toolbarView.backItem = createBackArrowIcon(binding.toolbarView.transparent)
        binding.toolbarView.setBackClickListener { activity?.onBackPressed() }
        // The padding is 8dp on the sides and 16dp at the top and bottom, which frames the grid
        // inside the list view.
        val spanSpacing = 16.dp
        val itemsOffset = 8.dp
        binding.itemsView.setPadding(itemsOffset, spanSpacing, itemsOffset, spanSpacing)
    }

    /**
     * GRID_SPAN sets the grid to two columns.
     */
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
        GridLayoutManager(context, GRID_SPAN)

    override fun createItemsAdapter(): ItemsAdapter = ItemsAdapter(this)
        .apply {
            // With PREVENT_WHEN_EMPTY, a saved scroll position is not restored until the adapter
            // has items, so it is not lost against an empty list.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

    override fun onBindPresentationModel(pm: GalleryGridScreenPm) {
        super.onBindPresentationModel(pm)
        pm.titleState.bindTo { binding.toolbarView.title = it }
        // Posting delays the scroll until after pending layout, so the items pushed by the same
        // state update are in place first. The view is read again inside the posted block because
        // it may be gone by the time that block runs.
        pm.scrollToIndexCommand.bindTo { index ->
           itemsView?.post { itemsView?.scrollToPosition(index) }
        }
    }

    override fun providePresentationModel(): GalleryGridScreenPm =
        GalleryGridScreenPm(
            networkStatusProvider = AppComponent.factory.networkStatusProvider,
            urlResolver = AppComponent.factory.urlResolver,
            dataRepository = AppComponent.factory.dataRepository,
            stateMapper = GalleryGridScreenStateMapper(AppComponent.factory.imageMapper),
            inputData = inputData,
            services = AppComponent.factory.services
        )

    /**
     * Only overlay image items get a delegate; every other item type gets null.
     */
    override fun create(item: Item): ItemDelegate? = when (item) {
        is ImageItem.Overlay -> ImageGridDelegate(imageDisplayer)
        else -> null
    }

    companion object {
        private const val GRID_SPAN = 2

        /**
         * The input data is kept in the fragment arguments, which Android restores when it
         * recreates the fragment.
         */
        fun newInstance(inputData: GalleryScreenContract.InputData): GalleryGridScreen =
            GalleryGridScreen().apply {
                arguments = inputData.toBundle()
            }
    }

}
