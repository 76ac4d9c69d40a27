/*
 * Declares image preloading for a DownloadImageModel, plus a way to clear queued preloads.
 */
package com.solvodex.client.v2.domain.repository

import com.solvodex.client.v2.domain.DownloadImageModel

import io.reactivex.Completable

interface ImageRepository {
    fun preload(input: DownloadImageModel): Completable

    fun clearPreloadQueue()
}
