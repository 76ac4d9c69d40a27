/*
 * A header list item with an optional top label and description around a required title; compared
 * with another header, it gives a Payload flagging which of the three texts differ.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item

data class DetailsHeaderItem(
    override val uniqueProperty: Any,
    val topLabel: String?,
    val title: String,
    val description: String?
) : Item {

    override fun getChangePayload(other: Item): Any? {
        return if (other is DetailsHeaderItem) {
            Payload(
                topLabel != other.topLabel,
                title != other.title,
                description != other.description,
            )
        } else {
            // Other item types use Item's default payload.
            super.getChangePayload(other)
        }
    }

    data class Payload(
        val topLabelChanged: Boolean,
        val titleChanged: Boolean,
        val descriptionChanged: Boolean,
    )
}
