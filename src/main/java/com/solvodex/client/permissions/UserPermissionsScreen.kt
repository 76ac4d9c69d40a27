/*
 * Shows notification and location permission switches, feeding view clicks into a presentation
 * model and rendering its state streams back into the views. onViewCreated sets the fixed toolbar
 * and button text, and onBindPresentationModel connects every stream in both directions. The
 * presentation model gets its repositories and services from the static AppComponent factory.
 * Rationale dialogs and system permission requests are bound only when the host activity is an
 * AppCompatActivity.
 */
package com.solvodex.client.permissions

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvodex.client.R
import com.solvodex.client.base.BaseScreen
import com.solvodex.client.base.IOData
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.ScreenUserPermissionsBinding
import com.solvodex.client.permissions.check.bindTo
import com.solvodex.client.permissions.rational.bindTo
import com.solvodex.client.uikit.toolbar.createBackArrowIcon
import com.solvodex.client.v2.di.AppComponent
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility
import me.dmdev.rxpm.bindTo

class UserPermissionsScreen : BaseScreen<IOData.EmptyInput, UserPermissionsPm>(R.layout.screen_user_permissions) {

    private val binding by viewBinding(ScreenUserPermissionsBinding::bind)

    override val backgroundColorAttr: Int? = R.attr.windows_bg

    override val statusBarConfig: StatusBarConfig = StatusBarConfig.WHITE

    /**
     * A new presentation model is built on each call, with all five dependencies read from
     * AppComponent.factory.
     */
    override fun providePresentationModel() = UserPermissionsPm(
        AppComponent.factory.authRepository,
        AppComponent.factory.featuresRepository,
        AppComponent.factory.permissionsRepository,
        AppComponent.factory.permissionsPreferences,
        AppComponent.factory.services
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbarView) {
            setTitleRes(R.string.permissions_title)
            setBackItem(createBackArrowIcon(transparent))
            // With no attached activity the safe call does nothing, so the back click is ignored.
            setBackClickListener { activity?.onBackPressed() }
        }

        binding.locationWarningToSettingsView.setText(R.string.permissions_location_warning_button)
    }

    override fun onBindPresentationModel(pm: UserPermissionsPm) = with(binding) {

        pm.notificationVisibility.bindTo(notificationView.visibility())

        // In each pair, the first value goes to the title and the second to the subtitle.
        pm.notificationCheckData.bindTo {
            notificationTitleView.setText(it.first)
            notificationSubTitleView.setText(it.second)
        }
        // Clicks come from the whole container, while the switch's checked state is set only from
        // pm.notificationCheck, so the presentation model decides what the switch shows.
        notificationSwitchContainerView.clicks().bindTo(pm.notificationCheckClicks)
        pm.notificationCheck.bindTo(notificationSwitchView::setChecked)

        pm.locationCheckData.bindTo {
            locationTitleView.setText(it.first)
            locationSubTitleView.setText(it.second)
        }

        pm.locationWarningData.bindTo {
            locationWarningTitleView.setText(it.first)
            locationWarningSubTitleView.setText(it.second)
        }
        locationSwitchContainerView.clicks().bindTo(pm.locationCheckClicks)
        pm.locationCheck.bindTo(locationSwitchView::setChecked)

        (requireActivity() as? AppCompatActivity)?.let { activity ->
            pm.locationRational.bindTo(activity.supportFragmentManager, this@UserPermissionsScreen)

            // The rationale and settings dialogs here depend on the AppCompatActivity cast above,
            // so with any other host they are never shown.
            pm.notificationRational.bindTo(activity.supportFragmentManager, this@UserPermissionsScreen)

            pm.requestViaSettings.bindTo(activity.supportFragmentManager, this@UserPermissionsScreen)

            // Each permission binding gets the activity together with its support fragment
            // manager.
            pm.notificationPermission.bindTo(
                activity = activity,
                fragmentManager = activity.supportFragmentManager
            )

            pm.locationPermission.bindTo(
                activity = activity,
                fragmentManager = activity.supportFragmentManager
            )

            pm.locationBackgroundPermission.bindTo(
                activity = activity,
                fragmentManager = activity.supportFragmentManager
            )
        }

        // These bindings sit outside the cast, so the location warning and its settings button
        // work with any host activity.
        pm.locationWarningVisibility.bindTo(binding.locationWarningView.visibility())
        binding.locationWarningToSettingsView.clicks().bindTo(pm.locationSettingsClicks)
    }

    companion object {

        /**
         * Empty input is attached as arguments, matching the screen's IOData.EmptyInput type
         * parameter.
         */
        fun newInstance() = UserPermissionsScreen().apply {
            arguments = IOData.EmptyInput.toBundle()
        }
    }
}
