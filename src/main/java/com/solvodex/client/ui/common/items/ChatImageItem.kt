/*
 * Defines chat list items that show an image, in incoming and outgoing variants that share margin
 * defaults and one change-payload rule. When two image items are compared, the payload records
 * only whether the shown image differs; comparisons with any other item kind fall back to Item's
 * default.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.R
import com.solvodex.client.items.Item
import com.solvodex.client.items.MarginItem
import com.solvodex.client.uikit.Image

interface ChatImageItem : Item, MarginItem {
    val image: Image
    val fullScreenImage: Image
    val imageName: String?

    override fun getChangePayload(other: Item): Any? {
        // Applies across variants too, so an Incoming compared with an Outcoming still gets a
        // Payload; differences in fullScreenImage, imageName or margins alone give Payload(false).
        return if (other is ChatImageItem) {
            Payload(image != other.image)
        } else super.getChangePayload(other)
    }

    data class Payload(
        val imageChanged : Boolean
    )

    /**
     * Margins default to 8 dp at top and bottom and 16 dp at each side, given as dimension
     * resources.
     */
    data class Incoming(
        override val uniqueProperty: Any,
        override val image: Image,
        override val imageName: String?,
        override val fullScreenImage: Image,
        override val topRes: Int? = R.dimen.uikit_8_dp,
        override val bottomRes: Int? = R.dimen.uikit_8_dp,
        override val leftRes: Int? = R.dimen.uikit_16_dp,
        override val rightRes: Int? = R.dimen.uikit_16_dp,
    ) : ChatImageItem

    /**
     * Same fields and margin defaults as Incoming; the two differ only in type.
     */
    data class Outcoming(
        override val uniqueProperty: Any,
        override val image: Image,
        override val imageName: String?,
        override val fullScreenImage: Image,
        override val topRes: Int? = R.dimen.uikit_8_dp,
        override val bottomRes: Int? = R.dimen.uikit_8_dp,
        override val leftRes: Int? = R.dimen.uikit_16_dp,
        override val rightRes: Int? = R.dimen.uikit_16_dp,
    ) : ChatImageItem
}
