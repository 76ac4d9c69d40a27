/*
 * Hosts the home tabs behind a bottom navigation view, driven by a presentation model built from
 * app component dependencies. On creation it chooses the restored tab, or the model's default, and
 * sends it through the same click action that user taps use. UI state redraws the bottom items,
 * and taps flow back into the model. The navigator tells the model about a tab change before
 * attaching the tab fragment. Tab screens map to their flow fragments, and any other screen gets
 * no fragment.
 */
package com.solvodex.client.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.base.BaseFlow
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.FlowHomeBinding
import com.solvodex.client.navigation.commands.NavCommand
import com.solvodex.client.navigation.navigator.FragmentNavigator
import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.ui.app.AppIntentFactory
import com.solvodex.client.ui.assistant.flow.AssistantFlow
import com.solvodex.client.ui.explore.flow.ExploreFlow
import com.solvodex.client.ui.my_trips.flow.MyTripsFlow
import com.solvodex.client.ui.profile.flow.ProfileFlow
import com.solvodex.client.uikit.applyInsetsPadding
import com.solvodex.client.uikit.bottom_navigation.ItemEvent
import com.solvodex.client.uikit.bottom_navigation.itemSelectionChanges
import com.solvodex.client.v2.di.AppComponent
import me.dmdev.rxpm.bindTo

class HomeFlow : BaseFlow<HomeFlowContract.InputData, HomeFlowPm>(R.layout.flow_home) {

    companion object {
        /**
         * Bundle key under which the selected Tab is saved and restored.
         */
        private const val TAB_KEY = "home_tab"

        fun newInstance(inputData: HomeFlowContract.InputData) = HomeFlow().apply {
            // The input data travels to the fragment as its arguments bundle.
            arguments = inputData.toBundle()
        }
    }

    override val containerId = R.id.containerView

    override val navigator: FragmentNavigator by lazy {
        object : FragmentNavigator(this, containerId, this) {
            override fun attachTabFragment(command: NavCommand.AttachTab) {
                // The model learns the new tab screen before the tab fragment is attached.
                presentationModel.tabChangedAction.consumer.accept(command.screen)
                super.attachTabFragment(command)
            }
        }
    }

    private val binding: FlowHomeBinding by viewBinding(FlowHomeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast yields null for a missing or non-Tab value, so the model's default tab is
        // used in that case.
        val selectedTab = savedInstanceState?.getSerializable(TAB_KEY) as? HomeFlowContract.Tab ?: presentationModel.defaultTab
        // The initial tab is sent as a Selected event, so it takes the same path as a user tap.
        presentationModel.itemClickedAction.consumer.accept(ItemEvent.Selected(selectedTab))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This only matches when the current selected value equals a Tab constant. If the value is
        // null or is not a Tab, nothing is saved and onCreate falls back to the default tab.
        val selectedTab = HomeFlowContract.Tab.values().find { it == presentationModel.selectedItemState.valueOrNull }

        if (selectedTab != null) {
            outState.putSerializable(TAB_KEY, selectedTab)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomWrapperView.applyInsetsPadding(false, true)
    }

    override fun onBindPresentationModel(pm: HomeFlowPm) {
        super.onBindPresentationModel(pm)
        // Each UI state replaces both the bottom items and the highlighted tab.
        pm.uiState.bindTo { uiState ->
            binding.bottomView.setItems(uiState.items, uiState.selectedTab)
        }
        // User selections feed the same action that onCreate uses for the initial tab.
        binding.bottomView.itemSelectionChanges() bindTo pm.itemClickedAction
    }

    override fun providePresentationModel(): HomeFlowPm = HomeFlowPm(
        repository = AppComponent.factory.homeTabsRepository,
        authRepository = AppComponent.factory.authRepository,
        chatRepository = AppComponent.factory.chatRepository,
        screenStateMapper = HomeFlowStateMapper(AppComponent.factory.resources),
        inputData = inputData.makeCopy(),
        services = AppComponent.factory.services
    )

    /**
     * Only the four tab flow screens produce a fragment here.
     */
    override fun getFragment(screen: NavigationScreen): Fragment? = when (screen) {
        is AppScreen.ExploreFlow -> ExploreFlow.newInstance(screen.inputData)
        is AppScreen.MyTripsFlow -> MyTripsFlow.newInstance(screen.inputData)
        is AppScreen.AssistantFlow -> AssistantFlow.newInstance(screen.inputData)
        is AppScreen.ProfileFlow -> ProfileFlow.newInstance(screen.inputData)
        else -> null
    }

    override fun getActivityIntent(context: Context, screen: NavigationScreen): Intent {
        // The intent is built from the hosting activity rather than from the passed context.
        // requireActivity throws if the fragment is not attached.
        return AppIntentFactory.getIntent(requireActivity(), screen)
    }

}
