/*
 * A compact state item with an optional image, title, subtitle and button. Comparing two of these
 * items gives one change flag per field. A button holds an arbitrary payload, and ButtonClicked is
 * the event type that carries that payload.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.uikit.Image

data class SmallStateItem(
    override val uniqueProperty: Any,
    val image: Image? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val button: Button? = null
) : Item {

    /**
     * Comparing with any other item type falls back to the Item interface's default payload.
     */
    override fun getChangePayload(other: Item) = if (other is SmallStateItem)
        Payload(
            imageChanged = image != other.image,
            titleChanged = title != other.title,
            subTitleChanged = subTitle != other.subTitle,
            buttonChanged = button != other.button
        )
    else
        super.getChangePayload(other)

    data class Button(val text: String, val payload: Any)

    data class ButtonClicked(val payload: Any) : ItemEvent
    data class Payload(
        val imageChanged: Boolean,
        val titleChanged: Boolean,
        val subTitleChanged: Boolean,
        val buttonChanged: Boolean
    )
}
