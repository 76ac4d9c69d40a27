/*
 * Builds the bottom navigation items for the home flow, one per domain tab in the same order, with
 * a per-tab icon and title. The selected tab passes through unchanged.
 */
package com.solvodex.client.ui.home

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.ui.home.HomeFlowContract.Tab
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.uikit.bottom_navigation.BottomView

class HomeFlowStateMapper(private val resources: Resources) : HomeFlowContract.Mapper {

    override fun mapState(domain: HomeFlowContract.DomainState): HomeFlowContract.UiState =
        HomeFlowContract.UiState(
            items = domain.tabs.map { tab ->
                BottomView.Item(
                    id = tab,
                    image = ResourceImage(tab.icon()),
                    title = resources.getString(tab.title()),
                    showDot = tab == Tab.ASSISTANT && domain.hasUnreadMessages
                )
            },
            selectedTab = domain.selectedTab
        )

    /**
     * This when covers every enum value, so adding a tab fails to compile until both the title and
     * the icon are given here.
     */
    private fun Tab.title(): Int = when (this) {
        Tab.EXPLORE -> R.string.home_title_explore
        Tab.MY_TRIPS -> R.string.home_title_my_trips
        Tab.ASSISTANT -> R.string.home_title_assistant
        Tab.PROFILE -> R.string.home_title_profile
    }

    private fun Tab.icon(): Int = when (this) {
        Tab.EXPLORE -> R.drawable.ic_uikit_search
        Tab.MY_TRIPS -> R.drawable.ic_uikit_calendar
        Tab.ASSISTANT -> R.drawable.ic_phone
        Tab.PROFILE -> R.drawable.ic_uikit_lock
    }
}
