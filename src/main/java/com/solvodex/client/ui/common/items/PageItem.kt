/*
 * Wraps a list of child items, and against another PageItem reports whether that list differs.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item

data class PageItem(
    override val uniqueProperty: Any,
    val items: List<Item>
) : Item {
    data class Payload(
        val itemsChanged: Boolean
    )

    override fun getChangePayload(other: Item): Any? {
        if (other is PageItem) {
            // List equality compares children pairwise in order, so a reorder counts as changed.
            val itemsChanged = items != other.items
            return Payload(itemsChanged)
        }
        return super.getChangePayload(other)
    }
}
