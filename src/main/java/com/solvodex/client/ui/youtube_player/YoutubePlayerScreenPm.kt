/*
 * Presentation model for the YouTube player screen. It reports its screen event and exposes the
 * input's video id as a state with that initial value; the screen reads this state to start the
 * player.
 */
package com.solvodex.client.ui.youtube_player

import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BasePm
import com.solvodex.client.base.Services
import me.dmdev.rxpm.state

class YoutubePlayerScreenPm(
    inputData: YoutubePlayerScreenContract.InputData,
    services: Services
) : BasePm<YoutubePlayerScreenContract.InputData>(inputData, services), AnalyticsScreen {

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("YoutubePlayer")

    val videoIdState = state(inputData.videoId)
}
