package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.uikit.Image

/**
 * Data object for a timeline day content list item.
 *
 * @param image [Image] data to display.
 * @param subTitle text for the sub title view.
 * @param body text for the body view.
 * @param footer text for the footer view.
 * @param position [Position] of the item in the list.
 */
data class TimelineDayContentItem(
    override val uniqueProperty: Any,
    val image: Image?,
    val subTitle: String?,
    val body: String?,
    val footer: String?,
    val position: Position,
) : Item {

    /**
     * Holds one flag per displayed field, including position, so a change of position alone gives
     * a payload with only positionChanged set.
     */
    data class Payload(
        val imageChanged: Boolean,
        val subTitleChanged: Boolean,
        val bodyChanged: Boolean,
        val footerChanged: Boolean,
        val positionChanged: Boolean,
    )

    data class LinkClicked(
        val link: String,
    ) : ItemEvent

    enum class Position {
        SINGLE,
        TOP,
        MIDDLE,
        BOTTOM,
    }

    override fun getChangePayload(other: Item): Any? {
        return if (other !is TimelineDayContentItem) {
            super.getChangePayload(other)
        } else {
            // Uses equals, so null against null counts as unchanged and null against a value as
            // changed. uniqueProperty is not compared.
            Payload(
                imageChanged = image != other.image,
                subTitleChanged = subTitle != other.subTitle,
                bodyChanged = body != other.body,
                footerChanged = footer != other.footer,
                positionChanged = position != other.position,
            )
        }
    }
}
