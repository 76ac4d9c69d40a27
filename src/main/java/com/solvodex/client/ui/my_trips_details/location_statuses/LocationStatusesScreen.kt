/*
 * Shows a list of tour participants' location statuses under a toolbar, built on the shared list
 * screen base. newInstance packs the input data into the fragment arguments.
 * providePresentationModel builds the presentation model from that input and from app-wide
 * dependencies. create maps each list item type to the delegate that renders it.
 */
package com.solvodex.client.ui.my_trips_details.location_statuses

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
import com.solvodex.client.ui.common.delegates.BodyDelegate
import com.solvodex.client.ui.common.delegates.LocationStatusDelegate
import com.solvodex.client.ui.common.delegates.RowLoadingDelegate
import com.solvodex.client.ui.common.delegates.SectionDelegate
import com.solvodex.client.ui.common.items.BodyItem
import com.solvodex.client.ui.common.items.LocationStatusItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.ui.common.items.SectionItem
import com.solvodex.client.uikit.toolbar.createBackArrowIcon
import com.solvodex.client.utils.getDp
import com.solvodex.client.v2.di.AppComponent

class LocationStatusesScreen : BaseListScreen<LocationStatusesScreenContract.InputData, LocationStatusesScreenPm>(
    R.layout.layout_list_toolbar
) {

    override val backgroundColorAttr: Int? = R.attr.windows_bg
    override val statusBarConfig = StatusBarConfig.WHITE

    private val binding by viewBinding(LayoutListToolbarBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarView.transparent = false
            toolbarView.setTitleRes(R.string.location_statuses_title)
            // Transparent must be set before this line, because the back icon is built from the
            // toolbar's current transparent value.
            toolbarView.setBackItem(createBackArrowIcon(toolbarView.transparent))
            toolbarView.setBackClickListener { activity?.onBackPressed() }

            // Only the top padding is replaced, with 16 dp converted to pixels by getDp, and the
            // other three sides keep their current values.
            itemsView.setPadding(itemsView.paddingLeft, getDp(16), itemsView.paddingRight, itemsView.paddingBottom)

        }
    }

    override fun onBindPresentationModel(pm: LocationStatusesScreenPm) {
        super.onBindPresentationModel(pm)
    }

    /**
     * The presentation model gets the data repository, the services and this screen's inputData,
     * and the mapper gets resources plus the shared common UI mapper, all taken from
     * AppComponent.factory.
     */
    override fun providePresentationModel(): LocationStatusesScreenPm {
        return LocationStatusesScreenPm(
            AppComponent.factory.dataRepository,
            LocationStatusesScreenMapper(
                AppComponent.factory.resources,
                AppComponent.factory.commonUiMapper
            ),
            inputData,
            AppComponent.factory.services
        )
    }

    /**
     * Each call returns a new delegate for the four supported item types, and null for any other
     * item.
     */
    override fun create(item: Item): ItemDelegate? {
        return when (item) {
            is RowLoadingItem -> RowLoadingDelegate()
            is SectionItem -> SectionDelegate()
            is BodyItem -> BodyDelegate()
            is LocationStatusItem -> LocationStatusDelegate()
            else -> null
        }
    }

    companion object {
        /**
         * The input goes into the fragment arguments through toBundle, so it is kept with the
         * fragment's arguments and not in a field.
         */
        fun newInstance(inputData: LocationStatusesScreenContract.InputData) = LocationStatusesScreen().apply {
            arguments = inputData.toBundle()
        }
    }
}
