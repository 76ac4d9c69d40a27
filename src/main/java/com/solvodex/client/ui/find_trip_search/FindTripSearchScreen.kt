/*
 * Fragment that shows booking search results as a list. It configures its toolbar once the view
 * exists and binds the presentation model's button visibility and the left and right button
 * clicks. It builds its presentation model from the application's factory and the screen's input
 * data. List items are rendered by delegates chosen per item type in create, and newInstance
 * stores the input data in the fragment arguments.
 */
package com.solvodex.client.ui.find_trip_search

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.solvodex.client.R
import com.solvodex.client.base.BaseListScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.ScreenFindTripSearchBinding
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemDelegate
import com.solvodex.client.ui.common.delegates.BodyDelegate
import com.solvodex.client.ui.common.delegates.CardActivityDelegate
import com.solvodex.client.ui.common.delegates.FullScreenStateDelegate
import com.solvodex.client.ui.common.delegates.RowTwoLinesDelegate
import com.solvodex.client.ui.common.delegates.SpinnerLoadingDelegate
import com.solvodex.client.ui.common.items.BodyItem
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.RowTwoLinesItem
import com.solvodex.client.ui.common.items.SpinnerLoadingItem
import com.solvodex.client.uikit.imageDisplayer
import com.solvodex.client.uikit.toolbar.createBackArrowIcon
import com.solvodex.client.v2.di.AppComponent
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility

import me.dmdev.rxpm.bindTo

class FindTripSearchScreen :
    BaseListScreen<FindTripSearchScreenContract.InputData, FindTripSearchScreenPm>(R.layout.screen_find_trip_search) {

    override val backgroundColorAttr: Int? = R.attr.windows_bg
    override val statusBarConfig: StatusBarConfig = StatusBarConfig.WHITE

    private val binding: ScreenFindTripSearchBinding by
    viewBinding(ScreenFindTripSearchBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(toolbarView) {
                setTitleRes(R.string.find_trip_screen_title)
                // transparent is set to false before createBackArrowIcon reads it, so the back
                // icon is built for the opaque toolbar; swapping these lines would build the icon
                // from the previous value.
                transparent = false
                setBackItem(createBackArrowIcon(transparent))
                // When the fragment is not attached to an activity, activity is null and the click
                // does nothing.
                setBackClickListener { activity?.onBackPressed() }
            }
        }
    }

    override fun onBindPresentationModel(pm: FindTripSearchScreenPm) {
        super.onBindPresentationModel(pm)

        // The visibility state drives buttonsView, while each button's clicks go straight into its
        // own action.
        pm.buttonsVisibility bindTo binding.buttonsView.visibility()
        binding.leftView.clicks() bindTo pm.leftButtonAction
        binding.rightView.clicks() bindTo pm.rightButtonAction
    }

    /**
     * Each dependency comes from AppComponent.factory, and a new state mapper is created for each
     * presentation model rather than shared.
     */
    override fun providePresentationModel(): FindTripSearchScreenPm =
        FindTripSearchScreenPm(
            dataRepository = AppComponent.factory.dataRepository,
            stateMapper = FindTripSearchScreenStateMapper(
                commonUiMapper = AppComponent.factory.commonUiMapper,
                resources = AppComponent.factory.resources,
            ),
            inputData = inputData,
            services = AppComponent.factory.services,
        )

    /**
     * Item types without a case here return null, so only these five item kinds get a delegate.
     */
    override fun create(item: Item): ItemDelegate? = when (item) {
        is BodyItem -> BodyDelegate()
        is CardActivityItem.Big -> CardActivityDelegate.Big(imageDisplayer)
        is RowTwoLinesItem -> RowTwoLinesDelegate(imageDisplayer)
        is SpinnerLoadingItem -> SpinnerLoadingDelegate()
        is FullScreenStateItem -> FullScreenStateDelegate(imageDisplayer)
        else -> null
    }

    companion object {
        /**
         * The input data travels in the fragment arguments, which Android keeps when the fragment
         * is recreated.
         */
        fun newInstance(inputData: FindTripSearchScreenContract.InputData) =
            FindTripSearchScreen().apply { arguments = inputData.toBundle() }
    }
}
