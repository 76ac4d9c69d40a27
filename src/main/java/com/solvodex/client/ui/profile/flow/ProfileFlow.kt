/*
 * Hosts the profile tab as a fragment flow with a single container layout. It builds ProfileFlowPm
 * from the input data and the shared services. Navigation screens are turned into child fragments
 * for containerView, and screens that are not fragments are turned into activity intents.
 */
package com.solvodex.client.ui.profile.flow

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.base.BaseFlow
import com.solvodex.client.base.toBundle
import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.ui.app.AppIntentFactory
import com.solvodex.client.ui.auth.screen.AuthScreen
import com.solvodex.client.ui.profile.flow.ProfileFlowContract.InputData
import com.solvodex.client.ui.profile.screen.ProfileScreen
import com.solvodex.client.v2.di.AppComponent

class ProfileFlow : BaseFlow<InputData, ProfileFlowPm>(R.layout.layout_container) {

    override val containerId = R.id.containerView

    override fun providePresentationModel() = ProfileFlowPm(inputData, AppComponent.factory.services)

    /**
     * Only the Profile and Auth screens become fragments here. Any other screen yields null.
     */
    override fun getFragment(screen: NavigationScreen): Fragment? = when (screen) {
        is AppScreen.Profile -> ProfileScreen.newInstance()
        is AppScreen.Auth -> AuthScreen.newInstance(screen.inputData)
        else -> null
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity, so this must only run
     * while the flow is attached.
     */
    override fun getActivityIntent(context: Context, screen: NavigationScreen): Intent = AppIntentFactory.getIntent(requireActivity(), screen)

    companion object {

        // The input data is passed as the fragment arguments bundle, so it travels with the
        // fragment instead of through a constructor.
        fun newInstance(inputData: InputData) = ProfileFlow().apply {
            arguments = inputData.toBundle()
        }
    }
}
