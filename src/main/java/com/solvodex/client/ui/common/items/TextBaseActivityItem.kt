package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemEvent

/**
 * Data object for a text base activity list item.
 *
 * @param uniqueProperty unique identifier of the item.
 * @param text text to display.
 * @param buttonText text displayed in the button.
 * @param expanded flag if [text] is expanded.
 * @param lineVisible flag if the line is visible.
 * @param textMarginStart start margin of [text].
 * @param parcel value carried by the item.
 */
data class TextBaseActivityItem(
    override val uniqueProperty: Any,
    val text: String,
    val buttonText: String,
    val expanded: Boolean,
    val lineVisible: Boolean,
    val textMarginStart: Int,
    val parcel: Any,
) : Item {

    data class Payload(
        val textChanged: Boolean,
        val buttonTextChanged: Boolean,
        val expandedChanged: Boolean,
        val lineVisibilityChanged: Boolean,
        val textMarginStartChanged: Boolean,
    )

    /**
     * Holds only the parcel, so a handler gets the item's carried value and not its text.
     */
    data class ButtonClicked(
        val parcel: Any,
    ) : ItemEvent

    override fun getChangePayload(other: Item): Any? {
        return if (other !is TextBaseActivityItem) {
            super.getChangePayload(other)
        } else {
            // Each flag is true when that field differs from other. uniqueProperty and parcel are
            // not compared, so two items that differ only in parcel give an all-false payload,
            // even though data class equality still tells them apart.
            Payload(
                textChanged = text != other.text,
                buttonTextChanged = buttonText != other.buttonText,
                expandedChanged = expanded != other.expanded,
                lineVisibilityChanged = lineVisible != other.lineVisible,
                textMarginStartChanged = textMarginStart != other.textMarginStart,
            )
        }
    }
}
