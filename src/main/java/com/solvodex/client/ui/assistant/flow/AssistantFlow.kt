/*
 * Hosts the assistant tab's navigation as a container fragment. Screens it knows become fragments
 * in containerView, and the rest go to AppIntentFactory for an activity intent. Its presentation
 * model is built from the input data and shared services, and it picks the first screen. Create it
 * through newInstance so the input data reaches the fragment arguments.
 */
package com.solvodex.client.ui.assistant.flow

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.base.BaseFlow
import com.solvodex.client.base.toBundle
import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.ui.app.AppIntentFactory
import com.solvodex.client.ui.assistant.screen.assistant.AssistantScreen
import com.solvodex.client.ui.assistant.screen.channels.ChannelsScreen
import com.solvodex.client.ui.assistant.screen.comments.CommentsScreen
import com.solvodex.client.ui.assistant.screen.threads.ThreadsScreen
import com.solvodex.client.ui.auth.screen.AuthScreen
import com.solvodex.client.v2.di.AppComponent

class AssistantFlow : BaseFlow<AssistantFlowContract.InputData, AssistantFlowPm>(
    R.layout.layout_container
) {
    /**
     * Fragments returned by getFragment are placed in this view of layout_container.
     */
    override val containerId: Int = R.id.containerView

    override fun providePresentationModel(): AssistantFlowPm {
        return AssistantFlowPm(inputData, AppComponent.factory.services)
    }

    /**
     * Only the auth, assistant, channels, threads and comments screens map to a fragment, each
     * built from its own input data; every other screen yields null.
     */
    override fun getFragment(screen: NavigationScreen): Fragment? {
        return when (screen) {
            is AppScreen.Auth -> AuthScreen.newInstance(screen.inputData)
            is AppScreen.Assistant -> AssistantScreen.newInstance(screen.inputData)
            is AppScreen.Channels -> ChannelsScreen.newInstance(screen.inputData)
            is AppScreen.Threads -> ThreadsScreen.newInstance(screen.inputData)
            is AppScreen.Comments -> CommentsScreen.newInstance(screen.inputData)
            else -> null
        }
    }

    /**
     * The intent is built from the hosting activity; requireActivity throws if the fragment is not
     * attached.
     */
    override fun getActivityIntent(context: Context, screen: NavigationScreen): Intent {
        return AppIntentFactory.getIntent(requireActivity(), screen)
    }

    companion object {
        fun newInstance(inputData: AssistantFlowContract.InputData) = AssistantFlow().apply {
            arguments = inputData.toBundle()
        }
    }
}
