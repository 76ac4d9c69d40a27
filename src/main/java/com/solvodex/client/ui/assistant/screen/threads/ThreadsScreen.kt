/*
 * Fragment listing a channel's threads under a toolbar. Its presentation model is built from the
 * app component's dependencies, its title state drives the toolbar title, and create picks an item
 * delegate for each item type. newInstance stores the input data in the fragment arguments.
 */
package com.solvodex.client.ui.assistant.screen.threads

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvodex.client.R
import com.solvodex.client.base.BaseListScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.LayoutListToolbarBinding
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemDelegate
import com.solvodex.client.ui.common.delegates.FullScreenStateDelegate
import com.solvodex.client.ui.common.delegates.RowLoadingDelegate
import com.solvodex.client.ui.common.delegates.RowTwoLinesDelegate
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.ui.common.items.RowTwoLinesItem
import com.solvodex.client.uikit.imageDisplayer
import com.solvodex.client.uikit.toolbar.createBackArrowIcon
import com.solvodex.client.utils.dp
import com.solvodex.client.v2.di.AppComponent
import me.dmdev.rxpm.bindTo

class ThreadsScreen : BaseListScreen<ThreadsScreenContract.InputData, ThreadsScreenPm>(R.layout.layout_list_toolbar) {

    override val backgroundColorAttr = R.attr.windows_bg

    override val statusBarConfig = StatusBarConfig.WHITE

    private val binding by viewBinding(LayoutListToolbarBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is made opaque first, so the back icon is created for an opaque toolbar;
        // back clicks go to the activity's back handling.
        binding.toolbarView.setTransparent(false)
        binding.toolbarView.setBackItem(createBackArrowIcon(binding.toolbarView.getTransparent()))
        binding.toolbarView.setBackClickListener { activity?.onBackPressed() }

        // Only the list's top padding changes, to 16 dp; the other sides keep their values.
        with(binding.itemsView) {
            val topPadding = 16.dp
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        }
    }

    override fun onBindPresentationModel(pm: ThreadsScreenPm) {
        super.onBindPresentationModel(pm)
        // Title updates from the presentation model set the toolbar title.
        pm.titleState bindTo { binding.toolbarView.setTitle(it) }
    }

    /**
     * A new mapper is built for each presentation model; the rest comes from AppComponent.factory.
     */
    override fun providePresentationModel(): ThreadsScreenPm = ThreadsScreenPm(
        AppComponent.factory.twistRepository,
        ThreadsScreenMapper(
            AppComponent.factory.resources,
            AppComponent.factory.commonUiMapper
        ),
        inputData,
        AppComponent.factory.services,
    )

    /**
     * Returns null for an item type without a delegate here; rows, loading rows and full-screen
     * states are covered.
     */
    override fun create(item: Item): ItemDelegate? = when (item) {
        is RowTwoLinesItem -> RowTwoLinesDelegate(imageDisplayer)
        is RowLoadingItem -> RowLoadingDelegate()
        is FullScreenStateItem -> FullScreenStateDelegate(imageDisplayer)
        else -> null
    }

    companion object {

        fun newInstance(inputData: ThreadsScreenContract.InputData) = ThreadsScreen().apply {
            arguments = inputData.toBundle()
        }
    }
}
