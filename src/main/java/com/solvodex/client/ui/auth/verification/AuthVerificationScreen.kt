/*
 * Shows a verification screen whose image, title, description and button text all come from the
 * presentation model, and sends button clicks back to it. newInstance packs the input data into
 * the fragment arguments. providePresentationModel builds the model from that data, and
 * onBindPresentationModel wires its states to the views.
 */
package com.solvodex.client.ui.auth.verification

import by.kirich1409.viewbindingdelegate.viewBinding

import com.solvodex.client.R
import com.solvodex.client.base.BaseScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.ScreenAuthVerificationBinding
import com.solvodex.client.v2.di.AppComponent
import com.jakewharton.rxbinding3.view.clicks

import com.solvodex.client.uikit.imageDisplayer

import me.dmdev.rxpm.bindTo

class AuthVerificationScreen : BaseScreen<AuthVerificationScreenContract.InputData, AuthVerificationScreenPm>(
    R.layout.screen_auth_verification
) {
    override val backgroundColorAttr: Int = R.attr.windows_bg
    override val statusBarConfig: StatusBarConfig = StatusBarConfig.WHITE

    companion object {
        /**
         * The email reaches the screen only through this arguments bundle, so create instances
         * here rather than with the bare constructor.
         */
        fun newInstance(inputData: AuthVerificationScreenContract.InputData): AuthVerificationScreen =
            AuthVerificationScreen().apply { arguments = inputData.toBundle() }
    }

    /**
     * Bound lazily from the inflated layout, so it is usable only once the view exists.
     */
    private val binding: ScreenAuthVerificationBinding by viewBinding(ScreenAuthVerificationBinding::bind)

    override fun onBindPresentationModel(pm: AuthVerificationScreenPm) {
        // Keeps any bindings the base screen sets up before adding this screen's own.
        super.onBindPresentationModel(pm)

        with(binding) {
            pm.imageState bindTo { imageDisplayer.displayImage(it, imageView) }
            pm.titleState bindTo titleView::setText
            pm.descriptionState bindTo descriptionView::setText
            pm.buttonState bindTo buttonView::setText
            // Clicks flow the other way, from the view into the model's action.
            buttonView.clicks() bindTo pm.buttonAction
        }
    }

    override fun providePresentationModel(): AuthVerificationScreenPm {
        // Services come from the app-wide component rather than from the screen.
        return AuthVerificationScreenPm(inputData, AppComponent.factory.services)
    }
}
