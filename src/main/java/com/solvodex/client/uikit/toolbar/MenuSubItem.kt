/*
 * Describes one sub-menu row and reports which of its fields differ from another row.
 */
package com.solvodex.client.uikit.toolbar

import com.solvodex.client.items.Item

data class MenuSubItem(
    override val uniqueProperty: Any,
    val text: String,
    val description: String?,
    val parcel: Any
) : Item {
    /**
     * Comparisons with anything other than a MenuSubItem fall back to Item's default payload.
     */
    override fun getChangePayload(other: Item) = if (other is MenuSubItem)
        Payload(text != other.text, description != other.description) else super.getChangePayload(other)

    data class Payload(val textChanged: Boolean, val descriptionChanged: Boolean)
}
