/*
 * Presentation model for the explore flow that supplies the "ExploreTab" screen event for
 * analytics and, on creation, converts the flow input into the matching explore screen input
 * before opening that screen as the router's new root.
 */
package com.solvodex.client.ui.explore.flow

import com.solvodex.client.AppScreen
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseFlowPm
import com.solvodex.client.base.Services
import com.solvodex.client.ui.explore.flow.ExploreFlowContract.InputData
import com.solvodex.client.ui.explore.screen.ExploreScreenContract

class ExploreFlowPm(
    inputData: InputData,
    services: Services
) : BaseFlowPm<InputData>(inputData, services),
    AnalyticsScreen {

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("ExploreTab")

    override fun onCreate() {
        super.onCreate()

        // The when is exhaustive over the sealed InputData, so a new subclass needs its own branch
        // here.
        val screenInputData = when (inputData) {
            is InputData.Explore -> ExploreScreenContract.InputData.Explore(inputData.itineraryId)
            is InputData.SearchResult -> ExploreScreenContract.InputData.SearchResult(
                inputData.tripTypeIds,
                inputData.regionsIds,
                inputData.query
            )
        }
        router.newRootScreen(AppScreen.Explore(screenInputData))
    }
}
