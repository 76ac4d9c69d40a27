/*
 * Shows the rows of one pre-trip type for a tour under a toolbar whose title comes from the
 * presentation model. The screen builds its PreTripTypeScreenPm from the shared AppComponent
 * factory and the input data, binds the PM's title state to the toolbar, and lets the base list
 * screen render items. Only RowItem entries get a delegate.
 */
package com.solvodex.client.ui.my_trips_details.pre_trip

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
import com.solvodex.client.ui.common.delegates.RowDelegate
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.uikit.imageDisplayer
import com.solvodex.client.uikit.toolbar.createBackArrowIcon
import com.solvodex.client.utils.dp
import com.solvodex.client.v2.di.AppComponent

import me.dmdev.rxpm.bindTo

class PreTripTypeScreen :
    BaseListScreen<PreTripTypeScreenContract.InputData, PreTripTypeScreenPm>(R.layout.layout_list_toolbar) {

    companion object {
        /**
         * Input travels in the arguments bundle instead of a constructor parameter, because the
         * framework re-creates fragments through the no-argument constructor and restores
         * arguments.
         */
        fun newInstance(inputData: PreTripTypeScreenContract.InputData): PreTripTypeScreen {
            return PreTripTypeScreen().apply {
                arguments = inputData.toBundle()
            }
        }
    }

    override val backgroundColorAttr: Int? = R.attr.windows_bg
    override val statusBarConfig: StatusBarConfig = StatusBarConfig.WHITE

    private val binding by viewBinding(LayoutListToolbarBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before createBackArrowIcon, which reads transparent to pick the icon variant.
        binding.toolbarView.transparent = false
        binding.toolbarView.backItem = createBackArrowIcon(binding.toolbarView.transparent)
        // Back goes through the activity; if the fragment is detached, activity is null and the
        // tap does nothing.
        binding.toolbarView.backClickListener = {
            activity?.onBackPressed()
        }

        // Only vertical padding changes, 24dp above and 16dp below the list; the existing left and
        // right padding is passed back unchanged.
        binding.itemsView.setPadding(
            binding.itemsView.paddingLeft,
            24.dp,
            binding.itemsView.paddingRight,
            16.dp
        )
    }

    override fun onBindPresentationModel(pm: PreTripTypeScreenPm) {
        super.onBindPresentationModel(pm)
        // Only the title is bound here; the base class handles the item list.
        pm.titleState.bindTo {
            binding.toolbarView.title = it
        }
    }

    override fun providePresentationModel(): PreTripTypeScreenPm {
        // Dependencies come from the global factory, while each PM gets its own new state mapper.
        val components = AppComponent.factory
        return PreTripTypeScreenPm(
            components.urlResolver,
            components.dataRepository,
            PreTripTypeScreenStateMapper(),
            inputData,
            components.services,
        )
    }

    override fun create(item: Item): ItemDelegate? {
        // Returning null leaves any non-row item without a delegate.
        return when (item) {
            is RowItem -> RowDelegate(imageDisplayer)
            else -> null
        }
    }
}
