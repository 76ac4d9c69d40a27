/*
 * A list item holding a date string. Against another ChatDateItem its change payload flags whether
 * the date differs; otherwise it uses the base behaviour.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item

data class ChatDateItem(
    override val uniqueProperty: Any,
    val date: String
) : Item {

    override fun getChangePayload(other: Item): Any? {
        return if (other is ChatDateItem) {
            Payload(dateChanged = date != other.date)
        } else super.getChangePayload(other)
    }

    data class Payload(val dateChanged: Boolean)
}
