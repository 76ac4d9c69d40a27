/*
 * Builds toolbar MenuItem values from resource ids and strings, so callers pass an id, a drawable
 * or text, and a Style instead of nesting Icon, Text and Colors by hand. Each builder puts its two
 * color resources into one Colors pair, and the back-icon helpers reuse createMenuIcon.
 */
package com.solvodex.client.uikit.toolbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.solvodex.client.R
import com.solvodex.client.uikit.ResourceImage

/**
 * Wraps the drawable in a ResourceImage and pairs it with both color resources; subItems stays
 * null unless given, so the icon carries no sub-menu by default.
 */
fun createMenuIcon(
    id: Any,
    @DrawableRes drawableRes: Int,
    @ColorRes withBackgroundRes: Int = R.color.icon_with_background,
    @ColorRes withoutBackgroundRes: Int = R.color.icon_without_background,
    style: MenuItem.Style,
    subItems: List<MenuSubItem>? = null,
) = MenuItem.IconWithoutText(
    uniqueProperty = id,
    icon = MenuItem.Icon(
        image = ResourceImage(drawableRes),
        colors = MenuItem.Colors(
            withBackgroundRes = withBackgroundRes,
            withoutBackgroundRes = withoutBackgroundRes,
        )
    ),
    style = style,
    subItems = subItems
)

/**
 * Uses the same color defaults as createMenuIcon, but applies them to a Text instead of an icon.
 */
fun createMenuSimpleText(
    id: Any,
    text: String,
    @ColorRes withBackgroundRes: Int = R.color.icon_with_background,
    @ColorRes withoutBackgroundRes: Int = R.color.icon_without_background,
    style: MenuItem.Style,
) = MenuItem.SimpleText(
    uniqueProperty = id,
    text = MenuItem.Text(
        value = text,
        colors = MenuItem.Colors(
            withBackgroundRes = withBackgroundRes,
            withoutBackgroundRes = withoutBackgroundRes,
        )
    ),
    style = style,
)

/**
 * The icon and the text get equal Colors pairs built from the same two resources, so this builder
 * cannot color them apart; showDot has no default.
 */
fun createMenuIconWithText(
    id: Any,
    text: String,
    @DrawableRes drawableRes: Int,
    @ColorRes withBackgroundRes: Int = R.color.icon_with_background,
    @ColorRes withoutBackgroundRes: Int = R.color.icon_without_background,
    style: MenuItem.Style,
    showDot: Boolean
) = MenuItem.IconWithText(
    uniqueProperty = id,
    icon = MenuItem.Icon(
        image = ResourceImage(drawableRes),
        colors = MenuItem.Colors(
            withBackgroundRes = withBackgroundRes,
            withoutBackgroundRes = withoutBackgroundRes,
        )
    ),
    text = MenuItem.Text(
        value = text,
        colors = MenuItem.Colors(
            withBackgroundRes = withBackgroundRes,
            withoutBackgroundRes = withoutBackgroundRes,
        )
    ),
    showDot = showDot,
    style = style,
)


/**
 * The id is the fixed string "back", which both cross helpers below also use; transparent true
 * selects WITH_BACKGROUND, false selects WITHOUT_BACKGROUND.
 */
fun createBackArrowIcon(transparent: Boolean) = createMenuIcon(
    id = "back",
    drawableRes = R.drawable.ic_uikit_arrow_left,
    style = if (transparent) MenuItem.Style.WITH_BACKGROUND else MenuItem.Style.WITHOUT_BACKGROUND,
)

/**
 * Uses the same style mapping as createBackArrowIcon, with the close drawable.
 */
fun createBackCrossIcon(transparent: Boolean) = createMenuIcon(
    id = "back",
    drawableRes = R.drawable.ic_close_24,
    style = if (transparent) MenuItem.Style.WITH_BACKGROUND else MenuItem.Style.WITHOUT_BACKGROUND,
)

/**
 * Both color slots point at icon_with_background, so the Colors pair holds one color whichever
 * style it is read for; the style is fixed to WITHOUT_BACKGROUND.
 */
fun createTransparentBackCrossIcon() = createMenuIcon(
    id = "back",
    drawableRes = R.drawable.ic_close_24,
    withBackgroundRes = R.color.icon_with_background,
    withoutBackgroundRes = R.color.icon_with_background,
    style = MenuItem.Style.WITHOUT_BACKGROUND,
)

/**
 * Unlike the other builders, both colors default to colorPrimary rather than the icon colors.
 */
fun createMenuButton(
    id: Any,
    text: String,
    @ColorRes withBackgroundRes: Int = R.color.colorPrimary,
    @ColorRes withoutBackgroundRes: Int = R.color.colorPrimary,
    style: MenuItem.Style,
) = MenuItem.Button(
    uniqueProperty = id,
    text = MenuItem.Text(
        value = text,
        colors = MenuItem.Colors(
            withBackgroundRes = withBackgroundRes,
            withoutBackgroundRes = withoutBackgroundRes
        )
    ),
    style = style
)
