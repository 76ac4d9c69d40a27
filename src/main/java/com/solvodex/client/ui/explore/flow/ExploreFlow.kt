/*
 * Hosts the explore screens in a container layout: it builds its presentation model from the input
 * data and shared services, maps navigation screens to fragments placed in containerView, and
 * supplies activity intents through AppIntentFactory. Instances come from newInstance, which
 * stores the input data in the fragment arguments.
 */
package com.solvodex.client.ui.explore.flow

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.base.BaseFlow
import com.solvodex.client.base.toBundle
import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.ui.app.AppIntentFactory
import com.solvodex.client.ui.explore.flow.ExploreFlowContract.InputData
import com.solvodex.client.ui.explore.screen.ExploreScreen
import com.solvodex.client.v2.di.AppComponent

class ExploreFlow : BaseFlow<InputData, ExploreFlowPm>(R.layout.layout_container) {

    override val containerId: Int
        get() = R.id.containerView

    override fun getActivityIntent(context: Context, screen: NavigationScreen): Intent {
        return AppIntentFactory.getIntent(requireActivity(), screen)
    }

    override fun getFragment(screen: NavigationScreen): Fragment? {
        // Only AppScreen.Explore maps to a fragment here; any other screen yields null.
        return when (screen) {
            is AppScreen.Explore -> ExploreScreen.newInstance(screen.inputData)
            else -> null
        }
    }

    override fun providePresentationModel(): ExploreFlowPm {
        return ExploreFlowPm(inputData, AppComponent.factory.services)
    }

    companion object {

        /**
         * The input data sits in the fragment arguments, which Android keeps when the fragment is
         * recreated.
         */
        fun newInstance(inputData: InputData) = ExploreFlow().apply {
            arguments = inputData.toBundle()
        }
    }
}
