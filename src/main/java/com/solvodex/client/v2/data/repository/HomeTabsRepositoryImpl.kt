/*
 * Builds the home tab list from a comma-separated configuration string, keeping the listed order
 * and duplicates, dropping unknown or empty names, and including the assistant tab only while the
 * Chat feature is enabled.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.Chat
import com.solvodex.client.features.FeaturesRepository
import com.solvodex.client.ui.home.HomeFlowContract
import com.solvodex.client.v2.domain.repository.HomeTabsRepository

class HomeTabsRepositoryImpl(
    private val tabsString: String,
    private val features: FeaturesRepository,
) : HomeTabsRepository {

    /**
     * Example: " explore, assistant ,x" becomes [EXPLORE, ASSISTANT], or [EXPLORE] with Chat off.
     */
    override fun getHomeTabs(): List<HomeFlowContract.Tab> =
        tabsString
            .replace(" ", "")
            .split(",")
            .mapNotNull {
                when (it) {
                    "explore" -> HomeFlowContract.Tab.EXPLORE
                    "my_trips" -> HomeFlowContract.Tab.MY_TRIPS
                    "assistant" -> if (features.isEnabled(Chat)) HomeFlowContract.Tab.ASSISTANT else null
                    "profile" -> HomeFlowContract.Tab.PROFILE
                    else -> null
                }
            }
}
