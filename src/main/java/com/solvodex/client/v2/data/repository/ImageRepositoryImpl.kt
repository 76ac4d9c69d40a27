/*
 * Starts Glide preloads for every image in a DownloadImageModel and remembers the resulting
 * requests so they can be cancelled later. preload builds one request per image with its mapped
 * URL and priority, and adds all of them to requestsCache. clearPreloadQueue cancels the requests
 * still in flight and empties that list.
 */
package com.solvodex.client.v2.data.repository

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.Request
import com.solvodex.client.base.ContextProvider
import com.solvodex.client.base.onIo
import com.solvodex.client.ui.app.GlideApp
import com.solvodex.client.ui.image.ImageMapper
import com.solvodex.client.v2.domain.DownloadImageModel
import com.solvodex.client.v2.domain.repository.ImageRepository
import io.reactivex.Completable
import java.util.concurrent.CopyOnWriteArrayList

class ImageRepositoryImpl(
    private val contextProvider: ContextProvider,
    private val imageMapper: ImageMapper
) : ImageRepository {

    /**
     * Holds requests from every preload call until clearPreloadQueue runs; copy-on-write lets
     * clearPreloadQueue iterate while another preload call adds entries.
     */
    private val requestsCache = CopyOnWriteArrayList<Request>()

    override fun preload(model: DownloadImageModel): Completable =
        Completable.fromCallable {
            requestsCache.addAll(
                model.images.map {
                    GlideApp
                        .with(contextProvider.get())
                        .load(imageMapper.map(model.settings, it.image))
                        .priority(it.priority.toGlidePriority())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .preload()
                        .request
                }
            )
        }.onIo()

    override fun clearPreloadQueue() {
        requestsCache.forEach {
            // Only requests still running are cleared; finished ones are left as they are, but all
            // are dropped from the list below.
            if (it?.isRunning == true) {
                it.clear()
            }
        }
        requestsCache.clear()
    }

    /**
     * Maps each domain priority one-to-one onto the Glide priority of the same name.
     */
    private fun DownloadImageModel.Priority.toGlidePriority(): Priority {
        return when (this) {
            DownloadImageModel.Priority.LOW -> Priority.LOW
            DownloadImageModel.Priority.NORMAL -> Priority.NORMAL
            DownloadImageModel.Priority.HIGH -> Priority.HIGH
        }
    }

    private companion object {
        const val TAG = "ImageRepositoryImpl"
    }
}
