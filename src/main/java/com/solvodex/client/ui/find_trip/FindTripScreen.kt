/*
 * Screen where the user types a trip query and starts a search, connected to FindTripScreenPm
 * through rxpm bindings. onViewCreated sets up the toolbar and the keyboard search key.
 * onBindPresentationModel binds the input field to pm.nameInput and the right view's taps to
 * searchButtonAction, so the key and the tap trigger the same action. The presentation model is
 * built from AppComponent.factory dependencies and the screen's inputData.
 */
package com.solvodex.client.ui.find_trip

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvodex.client.R
import com.solvodex.client.base.BaseScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.ScreenFindTripBinding
import com.solvodex.client.uikit.toolbar.createBackArrowIcon
import com.solvodex.client.v2.di.AppComponent
import com.jakewharton.rxbinding3.view.clicks
import me.dmdev.rxpm.bindTo
import me.dmdev.rxpm.widget.bindTo as bindInputTo

class FindTripScreen : BaseScreen<FindTripScreenContract.InputData, FindTripScreenPm>(R.layout.screen_find_trip) {

    override val backgroundColorAttr: Int = R.attr.windows_bg
    override val statusBarConfig: StatusBarConfig = StatusBarConfig.WHITE
    private val binding by viewBinding(ScreenFindTripBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbarView.setTitleRes(R.string.find_trip_screen_title)
            toolbarView.setTransparent(false)
            toolbarView.setBackItem(createBackArrowIcon(toolbarView.transparent))
            toolbarView.setBackClickListener {
                // If the fragment is detached, activity is null and the tap does nothing.
                activity?.onBackPressed()
            }
            // If the layout has no EditText, no listener is set, and only the right-view tap can
            // start a search.
            inputLayoutView.editText?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presentationModel.searchButtonAction.consumer.accept(Unit)
                    // Returning true marks the search action as handled; other IME actions return
                    // false and keep their default handling.
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onBindPresentationModel(pm: FindTripScreenPm) {
        super.onBindPresentationModel(pm)

        pm.nameInput.bindInputTo(binding.inputLayoutView)
        binding.rightView.clicks()
                .bindTo(pm.searchButtonAction)
    }

    override fun providePresentationModel(): FindTripScreenPm {
        val repository = AppComponent.factory.dataRepository
        val resources = AppComponent.factory.resources
        val featuresRepository = AppComponent.factory.featuresRepository
        val stateMapper = FindTripStateMapper(resources, featuresRepository)
        val inputData = this.inputData
        val services = AppComponent.factory.services

        return FindTripScreenPm(repository, stateMapper, inputData, services)
    }

    companion object {
        fun newInstance(inputData: FindTripScreenContract.InputData): FindTripScreen = FindTripScreen().apply {
            // The input data goes into arguments so the fragment can get it back after it is
            // recreated.
            arguments = inputData.toBundle()
        }
    }
}
