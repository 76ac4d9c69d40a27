/*
 * Describes a list of alternative items with a selected position, and reports which shown fields
 * differ from another such item.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemEvent

data class MyTripAlternativesItem(
    override val uniqueProperty: Any,
    val items: List<Item>,
    val selectedPosition: Int,
    val showLine: Boolean,
    val dayIndex: Int,
    val slotId: Long
) : Item {

    data class Payload(
        val itemsChanged: Boolean,
        val selectedPositionChanged: Boolean,
        val showLineChanged: Boolean
    )

    /**
     * Event carrying the chosen alternative item.
     */
    data class ItemSelected(val item: Item) : ItemEvent

    /**
     * dayIndex and slotId are not compared, so a change to only those gives a payload with every
     * flag false.
     */
    override fun getChangePayload(other: Item) =
        if (other is MyTripAlternativesItem) {
            Payload(
                itemsChanged = items != other.items,
                selectedPositionChanged = selectedPosition != other.selectedPosition,
                showLineChanged = showLine != other.showLine
            )
        } else super.getChangePayload(other)
}
