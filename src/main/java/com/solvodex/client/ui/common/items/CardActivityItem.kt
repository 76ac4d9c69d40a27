/*
 * Models one card row for an Item list in three variants, Big, Slider and Activity, which share
 * the same content slots and differ only in their default Style and vertical margins. Each Style
 * supplies dimension resources that become the default side margins. When a card is compared with
 * another card, getChangePayload returns a Payload of per-field change flags. The two event types
 * each hold an untyped parcel.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.R
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.items.MarginItem
import com.solvodex.client.uikit.Image

sealed class CardActivityItem : Item, MarginItem {

    abstract val image: Image?
    abstract val leftIcon: Image?
    abstract val caption: String?
    abstract val overline: String?
    abstract val title: String?
    abstract val description: String?
    abstract val rightIcon: Image?
    abstract val button: ButtonModel?
    abstract val style: Style
    abstract val loading: Boolean
    /**
     * The parcel is not compared in getChangePayload, so two cards that differ only in parcel
     * yield a Payload with every flag false.
     */
    abstract val parcel: Any

    /**
     * Top and bottom margins default to 8 dp. The side margins default from whatever style is
     * passed, because style is declared before leftRes and rightRes. For example, Big(style =
     * Style.NESTED, ...) gets 4 dp sides unless leftRes or rightRes is given.
     */
    data class Big(
        override val uniqueProperty: Any,
        override val image: Image? = null,
        override val leftIcon: Image? = null,
        override val caption: String? = null,
        override val overline: String? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val rightIcon: Image? = null,
        override val style: Style = Style.SINGLE,
        override val button: ButtonModel? = null,
        override val loading: Boolean = false,
        override val parcel: Any,
        override val topRes: Int? = R.dimen.uikit_8_dp,
        override val bottomRes: Int? = R.dimen.uikit_8_dp,
        override val leftRes: Int? = style.startRes,
        override val rightRes: Int? = style.endRes
    ) : CardActivityItem()

    /**
     * Same defaults as Big but with SLIDER style, which gives 8 dp sides. parcel has no default
     * and comes last, so it must be passed by name or as the final argument.
     */
    data class Slider(
        override val uniqueProperty: Any,
        override val image: Image? = null,
        override val leftIcon: Image? = null,
        override val caption: String? = null,
        override val overline: String? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val rightIcon: Image? = null,
        override val style: Style = Style.SLIDER,
        override val button: ButtonModel? = null,
        override val loading: Boolean = false,
        override val topRes: Int? = R.dimen.uikit_8_dp,
        override val bottomRes: Int? = R.dimen.uikit_8_dp,
        override val leftRes: Int? = style.startRes,
        override val rightRes: Int? = style.endRes,
        override val parcel: Any
    ) : CardActivityItem()

    /**
     * Vertical margins default to null instead of 8 dp, and NESTED style gives 4 dp sides.
     */
    data class Activity(
        override val uniqueProperty: Any,
        override val image: Image? = null,
        override val leftIcon: Image? = null,
        override val caption: String? = null,
        override val overline: String? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val rightIcon: Image? = null,
        override val style: Style = Style.NESTED,
        override val button: ButtonModel? = null,
        override val loading: Boolean = false,
        override val topRes: Int? = null,
        override val bottomRes: Int? = null,
        override val leftRes: Int? = style.startRes,
        override val rightRes: Int? = style.endRes,
        override val parcel: Any
    ) : CardActivityItem()

    data class ButtonModel(
        val text: String,
        val enabled: Boolean,
        val appearance: ButtonAppearance
    )

    enum class ButtonAppearance {
        TEXT,
        BUTTON
    }

    /**
     * Each constant pairs start and end dimension resource ids that only act as defaults for
     * leftRes and rightRes.
     */
    enum class Style(
        val startRes: Int,
        val endRes: Int
    ) {
        SINGLE(
            startRes = R.dimen.uikit_16_dp,
            endRes = R.dimen.uikit_16_dp
        ),
        SLIDER(
            startRes = R.dimen.uikit_8_dp,
            endRes = R.dimen.uikit_8_dp
        ),
        NESTED(
            startRes = R.dimen.uikit_4_dp,
            endRes = R.dimen.uikit_4_dp
        )
    }

    /**
     * Each flag is a plain inequality on one content field. The margin resources, uniqueProperty
     * and parcel are not checked. For example, comparing a card titled "A" with an otherwise equal
     * one titled "B" sets only titleChanged. Cards of different variants are still compared field
     * by field.
     */
    override fun getChangePayload(other: Item): Any? {
        return if (other is CardActivityItem) {
            Payload(
                imageChanged = image != other.image,
                leftIconChanged = leftIcon != other.leftIcon,
                captionChanged = caption != other.caption,
                overlineChanged = overline != other.overline,
                titleChanged = title != other.title,
                descriptionChanged = description != other.description,
                rightIconChanged = rightIcon != other.rightIcon,
                buttonChanged = button != other.button,
                styleChanged = style != other.style,
                loadingChanged = loading != other.loading
            )
        } else {
            // Any non-card item falls back to Item's default payload.
            super.getChangePayload(other = other)
        }
    }

    /**
     * Holds one flag per compared field, in the same order as getChangePayload fills them.
     */
    data class Payload(
        val imageChanged: Boolean,
        val leftIconChanged: Boolean,
        val captionChanged: Boolean,
        val overlineChanged: Boolean,
        val titleChanged: Boolean,
        val descriptionChanged: Boolean,
        val rightIconChanged: Boolean,
        val buttonChanged: Boolean,
        val styleChanged: Boolean,
        val loadingChanged: Boolean
    )

    /**
     * parcel is nullable here although every card's parcel is non-null.
     */
    data class ButtonClicked(val parcel: Any?) : ItemEvent
    data class RightIconClicked(val parcel: Any?) : ItemEvent
}
