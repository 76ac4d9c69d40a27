/*
 * Hosts a YouTube player. When the presentation model's video id state emits, a player fragment
 * for that id is placed into the playerView container. newInstance puts the input data into the
 * arguments, and the presentation model is built from that input and the app's services.
 */
package com.solvodex.client.ui.youtube_player

import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvodex.client.R
import com.solvodex.client.base.BaseScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.ScreenYoutubePlayerBinding
import com.solvodex.client.v2.di.AppComponent
import com.solvodex.stubs.youtube.YouTubePlayerFragment
import me.dmdev.rxpm.bindTo

class YoutubePlayerScreen :
    BaseScreen<YoutubePlayerScreenContract.InputData, YoutubePlayerScreenPm>(R.layout.screen_youtube_player) {

    override val backgroundColorAttr: Int? = null

    override val statusBarConfig: StatusBarConfig = StatusBarConfig.BLACK

    private val binding by viewBinding(ScreenYoutubePlayerBinding::bind)

    override fun onBindPresentationModel(pm: YoutubePlayerScreenPm) {
        super.onBindPresentationModel(pm)
        pm.videoIdState.bindTo { videoId ->
            if (childFragmentManager.findFragmentById(binding.playerView.id) == null) {
                childFragmentManager.beginTransaction()
                    .replace(binding.playerView.id, YouTubePlayerFragment.newInstance(videoId))
                    .commit()
            }
        }
    }

    override fun providePresentationModel(): YoutubePlayerScreenPm =
        YoutubePlayerScreenPm(inputData, AppComponent.factory.services)

    companion object {

        fun newInstance(inputData: YoutubePlayerScreenContract.InputData): YoutubePlayerScreen =
            YoutubePlayerScreen().apply { arguments = inputData.toBundle() }
    }
}
