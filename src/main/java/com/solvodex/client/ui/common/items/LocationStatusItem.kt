/*
 * Describes a list row with a status tint, text and an end element, plus margins given as
 * dimension resources. Top and bottom default to uikit_8_dp, left and right to null. Two rows are
 * compared into a Payload of change flags.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.R
import com.solvodex.client.items.Item
import com.solvodex.client.items.MarginItem

data class LocationStatusItem(
    override val uniqueProperty: Any,
    val statusTintColor: Int,
    val text: String,
    val endTintColor: Int,
    val endTextVisible: Boolean,
    val parcel: Any? = null,
    override val topRes: Int? = R.dimen.uikit_8_dp,
    override val bottomRes: Int? = R.dimen.uikit_8_dp,
    override val leftRes: Int? = null,
    override val rightRes: Int? = null
) : Item, MarginItem {

    /**
     * Only four fields are compared, so a change in parcel or in a margin sets no flag. For
     * example, two rows that differ only in topRes give Payload(false, false, false, false).
     */
    override fun getChangePayload(other: Item): Any? =
        if (other is LocationStatusItem) {
            Payload(
                statusTintColor != other.statusTintColor,
                text != other.text,
                endTintColor != other.endTintColor,
                endTextVisible != other.endTextVisible)
        } else {
            super.getChangePayload(other)
        }

    data class Payload(
        val statusTintColorChanged: Boolean,
        val textChanged: Boolean,
        val endTintColorChanged: Boolean,
        val endTextVisibilityChanged: Boolean)
}
