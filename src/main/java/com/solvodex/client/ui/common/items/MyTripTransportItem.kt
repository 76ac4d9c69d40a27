/*
 * Describes a list item with an image and text, and reports, as a Payload of two flags, which of
 * them differ from another MyTripTransportItem.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item
import com.solvodex.client.uikit.Image

data class MyTripTransportItem(
    override val uniqueProperty: Any,
    val image: Image,
    val text: String
) : Item {
    data class Payload(
        val imageChanged: Boolean,
        val textChanged: Boolean
    )

    override fun getChangePayload(other: Item): Any? {
        if (other is MyTripTransportItem) {
            val imageChanged = image != other.image
            val textChanged = text != other.text
            return Payload(
                imageChanged = imageChanged,
                textChanged = textChanged
            )
        }
        /**
         * Any other Item type falls back to the Item default payload.
         */
        return super.getChangePayload(other)
    }
}
