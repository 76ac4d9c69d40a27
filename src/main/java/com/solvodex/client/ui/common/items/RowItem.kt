/*
 * Immutable list item for a text row with optional start and end images, optional end text, two
 * style resources and a divider; comparing two rows yields one change flag per visible field, and
 * a nested event type models a start-image click.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.R
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.uikit.Image

data class RowItem(
    override val uniqueProperty: Any,
    val startImage: Image? = null,
    val text: String,
    val endImage: Image? = null,
    val endText: String? = null,
    val style: Int = R.style.Body1,
    val endStyle: Int = R.style.Body1,
    val showDivider: Boolean,
    val parcel: Any? = null
) : Item {

    /**
     * Flags come from plain inequality, so images are compared with their own equals and styles by
     * resource id; parcel is left out, so it never sets a flag.
     */
    override fun getChangePayload(other: Item): Any? {
        return if (other is RowItem) {
            Payload(
                startImageChanged = startImage != other.startImage,
                textChanged = text != other.text,
                endImageChanged = endImage != other.endImage,
                endTextChanged = endText != other.endText,
                styleChanged = style != other.style,
                endStyleChanged = endStyle != other.endStyle,
                showDividerChanged = showDivider != other.showDivider
            )
        } else super.getChangePayload(other)
    }

    data class Payload(
        val startImageChanged: Boolean,
        val textChanged: Boolean,
        val endImageChanged: Boolean,
        val endTextChanged: Boolean,
        val styleChanged: Boolean,
        val endStyleChanged: Boolean,
        val showDividerChanged: Boolean
    )

    data class StartImageClicked(val parcel: Any?) : ItemEvent
}
