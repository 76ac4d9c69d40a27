/*
 * Presentation model for the assistant flow. On creation it replaces the router's root according
 * to the input data and reports the screen to analytics under a fixed name. The checks run in
 * order, so a restricted user gets the auth screen even when isGuide is set. A guide goes to
 * channels, optionally with a thread's comments on top. Anyone else gets the assistant screen
 * without a back button.
 */
package com.solvodex.client.ui.assistant.flow

import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseFlowPm
import com.solvodex.client.base.Services
import com.solvodex.client.ui.assistant.screen.assistant.AssistantScreenContract
import com.solvodex.client.ui.assistant.screen.channels.ChannelsScreenContract
import com.solvodex.client.ui.assistant.screen.comments.CommentsScreenContract
import com.solvodex.client.ui.auth.screen.AuthScreenContract
import com.solvodex.client.v2.domain.model.AuthCaller

class AssistantFlowPm(
    inputData: AssistantFlowContract.InputData,
    services: Services
) : BaseFlowPm<AssistantFlowContract.InputData>(inputData, services), AnalyticsScreen {
    /**
     * A new event named AssistantTab is built on each read.
     */
    override val screenEvent: ScreenEvent
        get() = ScreenEvent("AssistantTab")

    override fun onCreate() {
        super.onCreate()

        // Auth texts come from resources, with the company name filled into the description, and
        // the caller is marked as the assistant.
        if (inputData.isRestricted) {
            router.newRootScreen(
                AppScreen.Auth(
                    AuthScreenContract.InputData(
                        title = services.resources.getString(R.string.home_title_assistant),
                        description = services.resources.getString(
                            R.string.auth_description_assistant,
                            services.resources.getString(R.string.CompanyName)
                        ),
                        caller = AuthCaller.ASSISTANT
                    )
                )
            )
        } else if (inputData.isGuide) {
            // With a threadId, e.g. 42, channels becomes the root with the comments of thread 42
            // above it, and a missing title becomes an empty string. With no threadId, channels
            // alone is the root.
            inputData.threadId?.let {
                router.newRootChain(
                    listOf(
                        AppScreen.Channels(ChannelsScreenContract.InputData(isSelectingMode = false)),
                        AppScreen.Comments(
                            CommentsScreenContract.InputData(
                                it,
                                inputData.threadTitle ?: "",
                                false
                            )
                        )
                    )
                )
            } ?: router.newRootScreen(AppScreen.Channels(ChannelsScreenContract.InputData(isSelectingMode = false)))
        } else {
            router.newRootScreen(AppScreen.Assistant(AssistantScreenContract.InputData(isShowBackButton = false)))
        }
    }
}
