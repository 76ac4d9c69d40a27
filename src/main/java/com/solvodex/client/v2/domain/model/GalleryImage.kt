/*
 * Two parcelable kinds of gallery entry sharing id, sequence and caption. ImageWrapper carries a
 * domain Image and counts as video only with a non-empty videoUrl; RawImage carries a uikit Image.
 * Their ids are Long and Int, so equal numbers don't compare equal across kinds.
 */
package com.solvodex.client.v2.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GalleryImage : Parcelable {
    abstract val id: Any
    abstract val sequence: Int
    abstract val caption: String?

    @Parcelize
    data class ImageWrapper(
        override val id: Long,
        override val sequence: Int,
        override val caption: String?,
        val image: Image,
        val videoUrl: String?
    ) : GalleryImage() {
        val hasVideo: Boolean
            get() = !videoUrl.isNullOrEmpty()
    }

    @Parcelize
    data class RawImage(
        override val id: Int,
        override val sequence: Int,
        override val caption: String?,
        val image: com.solvodex.client.uikit.Image
    ) : GalleryImage()
}
