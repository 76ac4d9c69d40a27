package com.solvodex.client.ui.auth.screen

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvodex.client.R
import com.solvodex.client.base.BaseScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.ScreenAuthBinding
import com.solvodex.client.ui.auth.screen.AuthScreenContract.InputData
import com.solvodex.client.v2.di.AppComponent
import com.jakewharton.rxbinding3.view.clicks
import me.dmdev.rxpm.bindTo
import me.dmdev.rxpm.widget.bindTo

class AuthScreen :
    BaseScreen<InputData, AuthScreenPm>(R.layout.screen_auth) {

    private val binding by viewBinding(ScreenAuthBinding::bind)

    override val backgroundColorAttr: Int? = R.attr.windows_bg
    override val statusBarConfig = StatusBarConfig.WHITE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarView.setTransparent(false)

        binding.toolbarView.setTitle(inputData.title)
        binding.descriptionView.setText(inputData.description)
        binding.inputLayoutView.setHint(getString(R.string.hint_email))
        binding.buttonView.setText(getString(R.string.button_continue))
    }

    override fun onBindPresentationModel(pm: AuthScreenPm) {
        super.onBindPresentationModel(pm)

        pm.emailInput bindTo binding.inputLayoutView

        pm.buttonEnabledState bindTo binding.buttonView::setEnabled
        binding.buttonView.clicks() bindTo pm.buttonAction
    }

    override fun providePresentationModel(): AuthScreenPm {
        return AuthScreenPm(
            authRepository = AppComponent.factory.authRepository,
            inputData = inputData,
            services = AppComponent.factory.services
        )
    }

    companion object {

        fun newInstance(inputData: InputData): AuthScreen {
            return AuthScreen().apply {
                arguments = inputData.toBundle()
            }
        }
    }
}
