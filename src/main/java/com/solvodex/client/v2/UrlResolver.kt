/*
 * Contract that sorts a link into one of four kinds: PDF, audio, YouTube video, or a plain URL
 * that keeps a deep-link flag.
 */
package com.solvodex.client.v2

interface UrlResolver {

    sealed class Result {

        data class Pdf(val link: String, val name: String?) : Result()

        data class Audio(val uri: String) : Result()

        data class YouTube(val videoId: String) : Result()

        data class Url(val value: String, val isDeepLink: Boolean) : Result()
    }

    fun resolve(url: String, name: String?, isDeepLink: Boolean): Result
}
