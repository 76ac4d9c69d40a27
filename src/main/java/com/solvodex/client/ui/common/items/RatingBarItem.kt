/*
 * Holds a rating, its step size and an optional caption, and compares those three with another
 * RatingBarItem, returning a Payload of per-field change flags.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item

data class RatingBarItem(
    override val uniqueProperty: Any,
    val rating: Float,
    val ratingStep: Float,
    val text: String?,
    val parcel: String?
) : Item {
    data class Payload(
        val ratingChanged: Boolean,
        val ratingStepChanged: Boolean,
        val textChanged: Boolean
    )

    override fun getChangePayload(other: Item): Any? {
        if (other is RatingBarItem) {
            // Floats compare exactly, so 4.5 against 4.5000001 counts as changed.
            val ratingChanged = rating != other.rating
            val ratingStepChanged = ratingStep != other.ratingStep
            val textChanged = text != other.text
            return Payload(
                ratingChanged = ratingChanged,
                ratingStepChanged = ratingStepChanged,
                textChanged = textChanged
            )
        }
        /**
         * Any other Item type gets the Item default payload.
         */
        return super.getChangePayload(other)
    }
}
