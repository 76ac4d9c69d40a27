/*
 * Shows the document categories of one tour as a toolbar above a list. newInstance packs the tour
 * id into the fragment arguments. providePresentationModel builds a TourDocumentsScreenPm from
 * app-wide factory dependencies and that input. onBindPresentationModel pipes the model's title
 * into the toolbar, and the rows the model supplies are drawn by whatever delegate create picks
 * for each item type.
 */
package com.solvodex.client.ui.my_trips_details.tour_documents

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvodex.client.R
import com.solvodex.client.base.BaseListScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.LayoutListToolbarBinding
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemDelegate
import com.solvodex.client.ui.common.delegates.RowDelegate
import com.solvodex.client.ui.common.delegates.RowLoadingDelegate
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.uikit.getImageDisplayer
import com.solvodex.client.uikit.toolbar.createBackArrowIcon
import com.solvodex.client.utils.dp
import com.solvodex.client.v2.di.AppComponent
import me.dmdev.rxpm.bindTo

class TourDocumentsScreen :
    BaseListScreen<TourDocumentsScreenContract.InputData, TourDocumentsScreenPm>(R.layout.layout_list_toolbar) {

    override val backgroundColorAttr: Int? = R.attr.windows_bg
    override val statusBarConfig = StatusBarConfig.WHITE

    private val binding: LayoutListToolbarBinding by viewBinding(LayoutListToolbarBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the back icon is built, because createBackArrowIcon reads this flag; swapping
        // the two lines would style the arrow for the old value.
        binding.toolbarView.transparent = false
        binding.toolbarView.setBackItem(createBackArrowIcon(binding.toolbarView.transparent))
        binding.toolbarView.setBackClickListener { activity?.onBackPressed() }
        // Only top and bottom change, so the left and right padding from the layout stay as they
        // are.
        binding.itemsView.updatePadding(top = 24.dp, bottom = 16.dp)
    }

    override fun onBindPresentationModel(pm: TourDocumentsScreenPm) {
        super.onBindPresentationModel(pm)
        pm.titleState.bindTo { binding.toolbarView.setTitle(it) }
    }

    override fun providePresentationModel() = TourDocumentsScreenPm(
        urlResolver = AppComponent.factory.urlResolver,
        dataRepository = AppComponent.factory.dataRepository,
        stateMapper = TourDocumentsScreenStateMapper(AppComponent.factory.resources, AppComponent.factory.commonUiMapper),
        inputData = inputData,
        services = AppComponent.factory.services
    )

    /**
     * Picks the delegate that draws each list item: a RowItem gets a row with an image displayer,
     * a RowLoadingItem gets a placeholder, and any other item type yields null.
     */
    override fun create(item: Item): ItemDelegate? {
        return when (item) {
            is RowItem -> RowDelegate(getImageDisplayer())
            is RowLoadingItem -> RowLoadingDelegate()
            else -> null
        }
    }

    companion object {
        /**
         * The input goes into the fragment arguments, which Android keeps when it recreates the
         * fragment.
         */
        fun newInstance(inputData: TourDocumentsScreenContract.InputData) =
                TourDocumentsScreen().apply { arguments = inputData.toBundle() }
    }
}
