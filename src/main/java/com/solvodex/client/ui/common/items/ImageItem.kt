/*
 * Models an image list entry in three variants that all carry an image, an optional overlay image,
 * an optional caption and an optional parcel. getChangePayload compares two image entries field by
 * field, so a redraw can be limited to the parts that differ.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.uikit.Image

sealed class ImageItem : Item {
    abstract val image: Image
    abstract val overlayImage: Image?
    abstract val caption: String?
    abstract val parcel: Parcel?

    data class Parcel(val id: Any, val value: Any?)

    data class Simple(
        override val uniqueProperty: Any,
        override val image: Image,
        override val overlayImage: Image? = null,
        override val caption: String? = null,
        override val parcel: Parcel? = null,
    ) : ImageItem()

    data class Route(
        override val uniqueProperty: Any,
        override val image: Image,
        override val overlayImage: Image? = null,
        override val caption: String? = null,
        override val parcel: Parcel? = null,
    ) : ImageItem()

    /**
     * Unlike the other two variants, overlayImage and parcel have no defaults and must be passed,
     * though either may be null.
     */
    data class Overlay(
        override val uniqueProperty: Any,
        override val image: Image,
        override val overlayImage: Image?,
        override val caption: String? = null,
        override val parcel: Parcel?,
    ) : ImageItem()

    object ImageTouched : ItemEvent
    data class OverlayImageClicked(val parcel: Parcel?) : ItemEvent

    /**
     * Any two variants are compared, so a Simple and a Route with equal images give imageChanged
     * false. Parcel and uniqueProperty are never compared, so a parcel-only change gives an
     * all-false payload.
     */
    override fun getChangePayload(other: Item): Any? =
        if (other is ImageItem)
            Payload(
                imageChanged = image != other.image,
                overlayImageChanged = overlayImage != other.overlayImage,
                captionChanged = caption != other.caption
            )
        else
            super.getChangePayload(other)

    data class Payload(
        val imageChanged: Boolean,
        val overlayImageChanged: Boolean,
        val captionChanged: Boolean
    )
}
