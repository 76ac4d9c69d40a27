/*
 * Immutable description of a bottom bar's title, caption and two optional buttons, plus the click
 * event that echoes back a button's id and parcel.
 */
package com.solvodex.client.uikit.bottom_bar

data class BottomBarModel(
    val title: String? = null,
    val caption: String? = null,
    val centerButton: Button? = null,
    val endButton: Button? = null,
) {

    data class Button(
        val id: Any?,
        val text: String,
        val styleRes: Int,
        val enabled: Boolean,
        val parcel: Any?,
    )

    data class ButtonEvent(
        val id: Any?,
        val parcel: Any?,
    )
}
