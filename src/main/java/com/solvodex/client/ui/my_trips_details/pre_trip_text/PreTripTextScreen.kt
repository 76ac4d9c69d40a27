/*
 * Displays a pre-trip item's text as a list under a toolbar. The screen builds its presentation
 * model from the input data, binds the model's title to the toolbar, and renders only body items.
 * Create it through newInstance so that the input data is placed in the fragment's arguments
 * bundle.
 */
package com.solvodex.client.ui.my_trips_details.pre_trip_text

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
import com.solvodex.client.ui.common.items.BodyItem
import com.solvodex.client.uikit.toolbar.createBackArrowIcon
import com.solvodex.client.utils.dp
import com.solvodex.client.v2.di.AppComponent
import me.dmdev.rxpm.bindTo

class PreTripTextScreen :
    BaseListScreen<PreTripTextScreenContract.InputData, PreTripTextScreenPm>(R.layout.layout_list_toolbar) {

    override val backgroundColorAttr: Int
        get() = R.attr.windows_bg

    override val statusBarConfig: StatusBarConfig
        get() = StatusBarConfig.WHITE

    private val binding by viewBinding(LayoutListToolbarBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs before the toolbar and list padding are adjusted.
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbarView) {
            setTransparent(false)
            setBackItem(createBackArrowIcon(transparent))
            setBackClickListener { activity?.onBackPressed() }
        }
        with(binding.itemsView) {
            // Only the top and bottom padding are replaced (16dp and 8dp, converted to pixels).
            // Left and right keep their current values.
            setPadding(paddingLeft, 16.dp, paddingRight, 8.dp)
        }
    }

    override fun onBindPresentationModel(pm: PreTripTextScreenPm) {
        super.onBindPresentationModel(pm)
        // Each title emitted by the model replaces the toolbar title.
        pm.titleState.bindTo {
            binding.toolbarView.setTitle(it)
        }
    }

    /**
     * Wires a fresh state mapper and the services from the app-wide factory into the model,
     * together with this screen's input data.
     */
    override fun providePresentationModel() =
        PreTripTextScreenPm(
            stateMapper = PreTripTextScreenStateMapper(),
            inputData = inputData,
            services = AppComponent.factory.services
        )

    /**
     * Returns a delegate only for body items; any other item type gets null.
     */
    override fun create(item: Item): ItemDelegate? =
        when (item) {
            is BodyItem -> BodyDelegate()
            else -> null
        }

    companion object {

        fun newInstance(inputData: PreTripTextScreenContract.InputData) =
            PreTripTextScreen().apply {
                // The input data travels as a bundle in the arguments.
                arguments = inputData.toBundle()
            }
    }
}
