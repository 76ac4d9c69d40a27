/*
 * Holds one timeline day entry as an immutable list item and, when compared with another
 * TimelineDayItem, reports which of its six display fields differ, so a list can redraw only what
 * changed; comparing with any other Item type falls back to the Item default.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item

data class TimelineDayItem(
    override val uniqueProperty: Any,
    val text: String,
    val number: String? = null,
    val endText: String? = null,
    val position: Position,
    val style: Style,
    val size: Size = Size.REGULAR
) : Item {

    override fun getChangePayload(other: Item): Any? {
        // A Payload is returned for every TimelineDayItem pair, even when nothing differs and all
        // its flags are false.
        return if (other is TimelineDayItem) {
            Payload(
                textChanged = text != other.text,
                numberChanged = number != other.number,
                endTextChanged = endText != other.endText,
                positionChanged = position != other.position,
                styleChanged = style != other.style,
                sizeChanged = size != other.size
            )
        } else {
            super.getChangePayload(other)
        }
    }

    enum class Position { SINGLE, TOP, MIDDLE, BOTTOM }
    enum class Style { REGULAR, EXTENDED }
    enum class Size { REGULAR, SMALL }

    data class Payload(
        val textChanged: Boolean,
        val numberChanged : Boolean,
        val positionChanged: Boolean,
        val endTextChanged : Boolean,
        val styleChanged: Boolean,
        val sizeChanged: Boolean
    )
}
