/*
 * Models a section heading row as an Item that also supplies margin dimension resources, by
 * default 16dp top, left and right and 8dp bottom.
 */
package com.solvodex.client.ui.common.items

import androidx.annotation.StyleRes
import com.solvodex.client.R
import com.solvodex.client.items.Item
import com.solvodex.client.items.MarginItem

data class SectionItem(
    override val uniqueProperty: Any,
    val text: String,
    val bold: Boolean = false,
    val maxLines: Int = 1,
    @StyleRes val style: Int? = null,
    override val topRes: Int? = R.dimen.uikit_16_dp,
    override val bottomRes: Int? = R.dimen.uikit_8_dp,
    override val leftRes: Int? = R.dimen.uikit_16_dp,
    override val rightRes: Int? = R.dimen.uikit_16_dp,
) : Item, MarginItem {

  data class Payload(
      val textChanged: Boolean,
      val boldChanged: Boolean,
      val maxLinesChanged: Boolean,
      val styleChanged: Boolean,
  )

  override fun getChangePayload(other: Item): Any? {
    /**
     * Margin resources are not compared, so an item that differs only in its margins gets a
     * Payload with all four flags false. An item of another type uses the Item default.
     */
    val oldItem = other as? SectionItem ?: return super.getChangePayload(other)
    return Payload(
        textChanged = text != oldItem.text,
        boldChanged = bold != oldItem.bold,
        maxLinesChanged = maxLines != oldItem.maxLines,
        styleChanged = style != oldItem.style,
    )
  }
}
