/*
 * Chooses the first screen of the profile tab when the model is created. Restricted input opens
 * the Auth screen with a title and description for the profile tab and the PROFILE caller.
 * Otherwise the Profile screen opens directly. The chosen screen is then set as the router's new
 * root.
 */
package com.solvodex.client.ui.profile.flow

import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseFlowPm
import com.solvodex.client.base.Services
import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.ui.auth.screen.AuthScreenContract
import com.solvodex.client.ui.profile.flow.ProfileFlowContract.InputData
import com.solvodex.client.v2.domain.model.AuthCaller

class ProfileFlowPm(
    inputData: InputData,
    services: Services
) : BaseFlowPm<InputData>(inputData, services), AnalyticsScreen {

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("ProfileTab")

    override fun onCreate() {
        // The base onCreate runs before the root screen is set.
        super.onCreate()

        val screen: NavigationScreen = if (inputData.isRestricted) {
            val title = services.resources.getString(R.string.home_title_profile)
            val description = services.resources.getString(R.string.auth_description_profile)

            // AuthCaller.PROFILE marks this auth request as coming from the profile tab.
            AppScreen.Auth(AuthScreenContract.InputData(title, description, AuthCaller.PROFILE))
        } else {
            AppScreen.Profile
        }

        router.newRootScreen(screen)
    }
}
