/*
 * Holds title text and reports whether it differs from another title item's text.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item

data class MyTripTitleItem(
    override val uniqueProperty: Any,
    val text: String
) : Item {

    data class Payload(
        val textChanged: Boolean
    )

    /**
     * Items of any other type fall back to the Item default.
     */
    override fun getChangePayload(other: Item) =
        if (other is MyTripTitleItem) {
            Payload(
                textChanged = text != other.text
            )
        } else super.getChangePayload(other)
}
