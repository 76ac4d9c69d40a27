/*
 * Immutable list item for a label-and-text row with an optional divider; comparing it with another
 * such row yields flags for which visible fields differ.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item

data class RowDetailsItem(
    override val uniqueProperty: Any,
    val label: String,
    val text: String,
    val showDivider: Boolean,

    val parcel: Any? = null
) : Item {

    /**
     * Parcel is left out, so rows differing only there get all three flags false.
     */
    override fun getChangePayload(other: Item): Any? {
        return if (other is RowDetailsItem) {
            Payload(
                labelChanged = label != other.label,
                textChanged = text != other.text,

                showDividerChanged = showDivider != other.showDivider
            )
        } else super.getChangePayload(other)
    }

    data class Payload(
        val labelChanged: Boolean,
        val textChanged: Boolean,
        val showDividerChanged: Boolean
    )
}
