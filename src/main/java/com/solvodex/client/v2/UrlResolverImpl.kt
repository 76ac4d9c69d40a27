/*
 * Sorts a link by asking the file repository first, then matching a YouTube pattern, and falls
 * back to a plain URL. A PDF check wins over everything else, and audio counts only when it is
 * downloaded and has a local URI.
 */
package com.solvodex.client.v2

import com.solvodex.client.v2.domain.repository.FileRepository

class UrlResolverImpl(
    private val fileRepository: FileRepository
) : UrlResolver {

    companion object {
        /**
         * The lookahead accepts only youtube.com, youtube-nocookie.com or youtu.be hosts. Group 1
         * captures the text after youtu.be/, embed/, v/ or a v= parameter, up to #, & or ?.
         */
        private const val YOUTUBE_ID_PATTERN = "^(?=(?:https?:\\/\\/)?(?:[\\w-]+\\.)*(?:youtube(?:-nocookie)?\\.com|youtu\\.be)(?:[\\/?#:]|$)).*(?:(?:youtu\\.be\\/|v\\/|vi\\/|u\\/\\w\\/|embed\\/)|(?:(?:watch)?\\?v(?:i)?=|\\&v(?:i)?=))([^#\\&\\?]+).*"
    }

    override fun resolve(url: String, name: String?, isDeepLink: Boolean): UrlResolver.Result {
        return if (fileRepository.isPdf(url)) {
            // PDF
            UrlResolver.Result.Pdf(url, name)
        } else if (fileRepository.isAudio(url) && fileRepository.isDownloaded(url)) {
            // Audio
            val audioUri = fileRepository.getFileUri(url)
            if (audioUri != null) {
                UrlResolver.Result.Audio(audioUri)
            } else {
                // A downloaded audio file with no URI opens as an ordinary web link, and the
                // caller's deep-link flag is ignored.
                UrlResolver.Result.Url(value = url, isDeepLink = false)
            }
        } else {
            val videoId = getYoutubeId(url)
            if (videoId != null) {
                // YouTube Video
                UrlResolver.Result.YouTube(videoId)
            } else {
                // Any Other Url
                UrlResolver.Result.Url(value = url, isDeepLink = isDeepLink)
            }
        }
    }

    private fun getYoutubeId(link: String): String? {
        // Returns null when nothing matches. The pattern is compiled again on every call.
        return YOUTUBE_ID_PATTERN.toRegex().find(link)?.groups?.get(1)?.value
    }
}
