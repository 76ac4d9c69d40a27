/*
 * Parcelable URL image model read by the Glide path: the URL, optional loading and error
 * placeholders, headers, transformations and a cache signature that defaults to the URL.
 */
package com.solvodex.client.uikit

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UrlImage(
    val url: String,
    val loadingPlaceholder: Placeholder? = null,
    val errorPlaceholder: Placeholder? = null,
    val signature: String = url,
    val headers: Map<String, String> = emptyMap(),
    override val transformations: ImageTransformations? = null
) : Image, TransformableImage, Parcelable {

    @Keep
    interface Placeholder : Parcelable {

        /**
         * A spinner tinted with loaderColorId, with an optional background drawable behind it.
         */
        @Parcelize
        @Keep
        data class Loader(val loaderColorId: Int, val backgroundDrawableId: Int?) : Placeholder

        @Parcelize
        @Keep
        data class Resource(val drawableId: Int) : Placeholder
    }
}
