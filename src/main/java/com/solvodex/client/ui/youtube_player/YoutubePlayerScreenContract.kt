/*
 * Input for the YouTube player screen: just the id of the video to play. It is parcelable so it
 * can travel in the screen's arguments.
 */
package com.solvodex.client.ui.youtube_player

import com.solvodex.client.base.IOData
import kotlinx.parcelize.Parcelize

interface YoutubePlayerScreenContract {

    @Parcelize
    data class InputData(val videoId: String) : IOData.Input
}
