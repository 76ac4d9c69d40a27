/*
 * Presents the user's trips as a list screen with a toolbar. The base list screen drives it: this
 * class supplies the presentation model, built from dependencies in the application component, and
 * a delegate factory for each item type the model emits. Once the model is bound, its permission
 * flow control is attached to the host activity and fragment manager, and its scroll command is
 * forwarded to the list view.
 */
package com.solvodex.client.ui.my_trips.trips

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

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
import com.solvodex.client.ui.common.delegates.RowLoadingDelegate
import com.solvodex.client.ui.common.delegates.SectionDelegate
import com.solvodex.client.ui.common.delegates.SmallStateDelegate
import com.solvodex.client.ui.common.items.ActivityCardBigLoadingItem
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.ui.common.items.SectionItem
import com.solvodex.client.ui.common.items.SmallStateItem
import com.solvodex.client.uikit.UiKitImageDisplayer
import com.solvodex.client.uikit.imageDisplayer
import com.solvodex.client.v2.di.AppComponent

import me.dmdev.rxpm.bindTo

class TripsScreen : BaseListScreen<TripsScreenContract.InputData, TripsScreenPm>(R.layout.layout_list_toolbar) {

    companion object {
        /**
         * The input data travels in the fragment arguments bundle, so it survives fragment
         * recreation.
         */
        fun newInstance(inputData: TripsScreenContract.InputData) = TripsScreen().apply {
            arguments = inputData.toBundle()
        }
    }

    override val backgroundColorAttr: Int? = R.attr.windows_bg
    override val statusBarConfig = StatusBarConfig.WHITE

    private val binding by viewBinding(LayoutListToolbarBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the toolbar opaque and sets the trips title once the view is created.
        binding.toolbarView.run {
            isTransparent = false
            setTitleRes(R.string.home_title_my_trips)
        }
    }

    override fun onBindPresentationModel(pm: TripsScreenPm) {
        super.onBindPresentationModel(pm)

        // The cast throws if the hosting activity is not an AppCompatActivity.
        pm.permissionsFlowControl.bindTo(
            requireActivity() as AppCompatActivity,
            this,
            requireActivity().supportFragmentManager
        )
        // The list view may be absent, so a scroll command that arrives then is dropped.
        pm.scrollToPositionCommand bindTo { itemsView?.smoothScrollToPosition(it) }
    }

    /**
     * The state mapper gets resources and the common UI mapper to turn domain state into list
     * items.
     */
    override fun providePresentationModel() = TripsScreenPm(
        AppComponent.factory.authRepository,
        AppComponent.factory.permissionsRepository,
        AppComponent.factory.permissionsPreferences,
        AppComponent.factory.syncRepository,
        AppComponent.factory.dataRepository,
        TripsScreenStateMapper(AppComponent.factory.resources, AppComponent.factory.commonUiMapper),
        inputData,
        AppComponent.factory.services
    )

    /**
     * Returns null for any item type not listed, so only these item types get a delegate from this
     * screen.
     */
    override fun create(item: Item): ItemDelegate? = when (item) {
        is SectionItem -> SectionDelegate()
        is CardActivityItem.Big -> CardActivityDelegate.Big(UiKitImageDisplayer)
        is RowLoadingItem -> RowLoadingDelegate()
        is ActivityCardBigLoadingItem -> ActivityCardBigLoadingDelegate()
        is FullScreenStateItem -> FullScreenStateDelegate(imageDisplayer)
        is SmallStateItem -> SmallStateDelegate(imageDisplayer)
        else -> null
    }
}
