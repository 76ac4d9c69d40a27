/*
 * A text row with a style resource and an HTML flag. By default it uses the Body1 style and plain
 * text.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.R
import com.solvodex.client.items.Item

data class BodyItem(
    override val uniqueProperty: Any,
    val text: String,
    val style: Int = R.style.Body1,
    val enableHtml: Boolean = false
) : Item {

    /**
     * Against another BodyItem, it reports separately whether the text, style and HTML flag
     * differ, so a binder can update just those parts. Against any other item it uses the base
     * Item behaviour.
     */
    override fun getChangePayload(other: Item): Any? {
        return if (other is BodyItem) {
            Payload(
                textChanged = text != other.text,
                styleChanged = style != other.style,
                enableHtmlChanged = enableHtml != other.enableHtml
            )
        } else super.getChangePayload(other)
    }

    data class Payload(
        val textChanged: Boolean,
        val styleChanged: Boolean,
        val enableHtmlChanged: Boolean
    )
}
