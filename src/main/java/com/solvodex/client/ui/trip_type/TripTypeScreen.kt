/*
 * Shows a single trip type as a list under a toolbar. The presentation model is built from the
 * data repository, a TripTypeScreenStateMapper that uses the resources and the common UI mapper,
 * and the input data that carries the trip type id. The PM's title state is pushed into the
 * toolbar. create picks a view delegate for each kind of list item: section, body text, big
 * activity card, the two loading placeholders and full-screen state.
 */
package com.solvodex.client.ui.trip_type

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
import com.solvodex.client.ui.common.delegates.ActivityCardBigLoadingDelegate
import com.solvodex.client.ui.common.delegates.BodyDelegate
import com.solvodex.client.ui.common.delegates.CardActivityDelegate
import com.solvodex.client.ui.common.delegates.FullScreenStateDelegate
import com.solvodex.client.ui.common.delegates.RowLoadingDelegate
import com.solvodex.client.ui.common.delegates.SectionDelegate
import com.solvodex.client.ui.common.items.ActivityCardBigLoadingItem
import com.solvodex.client.ui.common.items.BodyItem
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.ui.common.items.SectionItem
import com.solvodex.client.uikit.imageDisplayer
import com.solvodex.client.uikit.toolbar.createBackArrowIcon
import com.solvodex.client.v2.di.AppComponent
import me.dmdev.rxpm.bindTo

class TripTypeScreen :
    BaseListScreen<TripTypeScreenContract.InputData, TripTypeScreenPm>(R.layout.layout_list_toolbar) {

    override val backgroundColorAttr: Int
        get() = R.attr.windows_bg

    override val statusBarConfig: StatusBarConfig
        get() = StatusBarConfig.WHITE

    private val binding by viewBinding(LayoutListToolbarBinding::bind)

    /**
     * transparent is set before the back icon is created because createBackArrowIcon receives that
     * flag. Setting it afterwards would build the icon for the earlier transparency value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarView.transparent = false
            toolbarView.setBackItem(createBackArrowIcon(toolbarView.transparent))
            toolbarView.setBackClickListener {
                // Does nothing when the fragment no longer has an activity attached.
                activity?.onBackPressed()
            }
        }
    }

    override fun onBindPresentationModel(pm: TripTypeScreenPm) {
        super.onBindPresentationModel(pm)
        // Each title the PM emits replaces the toolbar title.
        pm.titleState.bindTo {
            binding.toolbarView.title = it
        }
    }

    override fun providePresentationModel(): TripTypeScreenPm {
        val dataRepository = AppComponent.factory.dataRepository
        val resources = AppComponent.factory.resources
        val commonUiMapper = AppComponent.factory.commonUiMapper
        val stateMapper = TripTypeScreenStateMapper(resources, commonUiMapper)
        val inputData = inputData
        val services = AppComponent.factory.services
        return TripTypeScreenPm(dataRepository, stateMapper, inputData, services)
    }

    /**
     * Returns the delegate that renders a given item type. The big activity card and full-screen
     * state delegates both receive the screen's imageDisplayer. Only the Big variant of
     * CardActivityItem is matched; any other variant, and any unlisted item type, gets null.
     */
    override fun create(item: Item): ItemDelegate? {
        return when (item) {
            is SectionItem -> SectionDelegate()
            is BodyItem -> BodyDelegate()
            is CardActivityItem.Big -> CardActivityDelegate.Big(imageDisplayer)
            is RowLoadingItem -> RowLoadingDelegate()
            is ActivityCardBigLoadingItem -> ActivityCardBigLoadingDelegate()
            is FullScreenStateItem -> FullScreenStateDelegate(imageDisplayer)
            else -> null
        }
    }

    companion object {
        fun newInstance(inputData: TripTypeScreenContract.InputData): TripTypeScreen {
            return TripTypeScreen().apply { arguments = inputData.toBundle() }
        }
    }
}
