/*
 * Describes a full-screen state entry with an image, optional title, subtitle and button, and
 * reports which of those four parts differ from another such entry.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.uikit.Image

data class FullScreenStateItem(
    override val uniqueProperty: Any,
    val image: Image,
    val title: String?,
    val subTitle: String?,
    val button: Button?,
) : Item {
    data class Payload(
        val imageChanged: Boolean,
        val titleChanged: Boolean,
        val subTitleChanged: Boolean,
        val buttonChanged: Boolean,
    )

    data class Button(val text: String, val payload: Any)

    data class ButtonClicked(val payload: Any) : ItemEvent

    /**
     * For another FullScreenStateItem, builds one flag per field by equality, so a changed button
     * text alone sets only buttonChanged; uniqueProperty is not compared, and other item types
     * fall back to the Item default.
     */
    override fun getChangePayload(other: Item): Any? {
        return if (other is FullScreenStateItem) {
            Payload(
                imageChanged = image != other.image,
                titleChanged = title != other.title,
                subTitleChanged = subTitle != other.subTitle,
                buttonChanged = button != other.button,
            )
        } else {
            super.getChangePayload(other)
        }
    }
}
