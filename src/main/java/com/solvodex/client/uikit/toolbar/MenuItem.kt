/*
 * Models toolbar menu entries as a sealed set of four immutable data-class variants. All variants
 * share icon, text, style, a dot flag and optional background, elevation and sub-items. The
 * variants differ only in which fields are required or defaulted. When two entries are compared as
 * Items, getChangePayload reports which of four visible parts changed.
 */
package com.solvodex.client.uikit.toolbar

import com.solvodex.client.items.Item
import com.solvodex.client.uikit.Image

sealed class MenuItem : Item {

    /**
     * Builds a Payload for any two MenuItems, even of different variants, using data-class
     * equality on each part. Background, elevation and subItems are not compared, so a change in
     * those alone gives four false flags. For example, a new text with the same icon, style and
     * dot sets only textChanged.
     */
    override fun getChangePayload(other: Item): Any? {
        if (other is MenuItem) {
            return Payload(
                iconChanged = icon != other.icon,
                textChanged = text != other.text,
                styleChanged = style != other.style,
                dotChanged = showDot != other.showDot
            )
        }
        // Any other Item type gets the default payload from Item.
        return super.getChangePayload(other)
    }

    abstract val icon: Icon?
    abstract val text: Text?
    abstract val background: Background?
    abstract val elevation: Elevation?
    abstract val subItems: List<MenuSubItem>?
    abstract val style: Style
    abstract val showDot: Boolean


    sealed class Background {
        data class Drawable(val drawableRes: Int) : Background()
    }

    sealed class Elevation {
        /**
         * Holds a start and an end elevation, both in dp.
         */
        data class Dynamic(val startDp: Int, val endDp: Int) : Elevation()
    }

    /**
     * Holds one resource id for each of the two Style values.
     */
    data class Colors(val withBackgroundRes: Int, val withoutBackgroundRes: Int)
    data class Icon(val image: Image, val colors: Colors)
    data class Text(val value: String, val colors: Colors)

    /**
     * This is the only variant where showDot has no default, so callers must set it. Text may
     * still be null.
     */
    data class IconWithText(
        override val uniqueProperty: Any,
        override val icon: Icon,
        override val text: Text?,
        override val style: Style,
        override val background: Background? = null,
        override val elevation: Elevation? = null,
        override val subItems: List<MenuSubItem>? = null,
        override val showDot: Boolean,
    ) : MenuItem()

    data class IconWithoutText(
        override val uniqueProperty: Any,
        override val icon: Icon,
        override val text: Text? = null,
        override val style: Style,
        override val background: Background? = null,
        override val elevation: Elevation? = null,
        override val subItems: List<MenuSubItem>? = null,
        override val showDot: Boolean = false,
    ) : MenuItem()

    data class SimpleText(
        override val uniqueProperty: Any,
        override val icon: Icon? = null,
        override val text: Text,
        override val style: Style,
        override val background: Background? = null,
        override val elevation: Elevation? = null,
        override val subItems: List<MenuSubItem>? = null,
        override val showDot: Boolean = false,
    ) : MenuItem()

    data class Button(
        override val uniqueProperty: Any,
        override val icon: Icon? = null,
        override val text: Text,
        override val style: Style,
        override val background: Background? = null,
        override val elevation: Elevation? = null,
        override val subItems: List<MenuSubItem>? = null,
        override val showDot: Boolean = false,
    ) : MenuItem()

    data class Payload(
        val iconChanged: Boolean,
        val textChanged: Boolean,
        val styleChanged: Boolean,
        val dotChanged: Boolean,
    )

    enum class Style {
        WITH_BACKGROUND,
        WITHOUT_BACKGROUND,
    }

    companion object {
        const val NOT_STYLEABLE = "not_styleable"
    }
}
