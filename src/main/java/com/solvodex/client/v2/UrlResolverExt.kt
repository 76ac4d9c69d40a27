/*
 * Maps each kind of resolved link to the navigation screen that opens it, so a resolve result can
 * go straight to navigation.
 */
package com.solvodex.client.v2

import com.solvodex.client.AppScreen
import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.ui.pdf.PdfScreenContract
import com.solvodex.client.ui.youtube_player.YoutubePlayerScreenContract

fun UrlResolver.Result.toScreen(): NavigationScreen {
    // This when is an expression over a sealed class, so a new result kind will not compile until
    // it gets a screen here.
    return when (this) {
        is UrlResolver.Result.Pdf -> AppScreen.Pdf(PdfScreenContract.InputData(name, link))
        is UrlResolver.Result.Url -> if (isDeepLink) {
            AppScreen.DeepLink(value)
        } else {
            AppScreen.Browser(value)
        }
        is UrlResolver.Result.Audio -> AppScreen.ExternalAudioPlayer(uri)
        is UrlResolver.Result.YouTube -> AppScreen.YoutubePlayer(YoutubePlayerScreenContract.InputData(videoId))
    }
}
