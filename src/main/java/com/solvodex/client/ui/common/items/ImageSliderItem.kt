/*
 * Models a slider entry that holds an optional overlay image and a list of child items. Its change
 * payload reports which of these two parts differ.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.uikit.Image

data class ImageSliderItem(
    override val uniqueProperty: Any,
    val overlayImage: Image?,
    val items: List<Item>,
) : Item {
    object OverlayImageClicked : ItemEvent

    /**
     * items is compared with list equality, so any added, removed or unequal child sets
     * itemsChanged to true.
     */
    override fun getChangePayload(other: Item): Any? =
        if (other is ImageSliderItem)
            Payload(
                overlayImageChanged = overlayImage != other.overlayImage,
                itemsChanged = items != other.items
            )
        else
            super.getChangePayload(other)

    data class Payload(val overlayImageChanged: Boolean, val itemsChanged: Boolean)
}
