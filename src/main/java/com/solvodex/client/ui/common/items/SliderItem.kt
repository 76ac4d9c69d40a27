/*
 * A slider item wrapping child items; comparing two slider items reports only whether their child
 * lists differ.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item

data class SliderItem(override val uniqueProperty: Any, val items: List<Item>) : Item {

    override fun getChangePayload(other: Item) = if (other is SliderItem) {
        Payload(itemsChanged = items != other.items)
    } else
        super.getChangePayload(other)

    data class Payload(val itemsChanged: Boolean)
}
