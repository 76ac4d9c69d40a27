/*
 * Describes a dialog's title, message and up to two buttons, and a result that tells which button
 * was chosen.
 */
package com.solvodex.client.base

interface Dialog {

    data class Model(
            val title: String? = null,
            val message: String? = null,
            val positiveButton: Button? = null,
            val negativeButton: Button? = null
    )

    /**
     * parcel is an arbitrary payload attached to the button.
     */
    data class Button(
            val text: String,
            val parcel: Any? = null
    )

    /**
     * Both cases expose parcel, so callers can read it without matching on the case.
     */
    sealed class Result {
        abstract val parcel: Any?

        data class Positive(override val parcel: Any?) : Result()
        data class Negative(override val parcel: Any?) : Result()
    }
}
