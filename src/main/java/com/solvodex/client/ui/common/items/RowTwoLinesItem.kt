/*
 * Models a list row as an immutable Item with optional start and end images, a title and a text
 * with their style resources, and a divider flag. When the list compares an old and a new row,
 * getChangePayload reports which visible parts differ, field by field, so a binder can update only
 * those parts.
 */
package com.solvodex.client.ui.common.items

import androidx.annotation.StyleRes
import com.solvodex.client.R
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.uikit.Image

data class RowTwoLinesItem(
    override val uniqueProperty: Any,
    val startImage: Image? = null,
    val title: String,
    val text: String,
    @StyleRes val titleStyle: Int = R.style.SubTitle1,
    @StyleRes val textStyle: Int = R.style.Body1_DarkMedium,
    val endImage: Image? = null,
    val showDivider: Boolean,
    val parcel: Any? = null,
) : Item {

  data class Payload(
      val startImageChanged: Boolean,
      val titleChanged: Boolean,
      val textChanged: Boolean,
      val titleStyleChanged: Boolean,
      val textStyleChanged: Boolean,
      val endImageChanged: Boolean,
      val showDividerChanged: Boolean,
  )

  data class StartImageClicked(val parcel: Any?) : ItemEvent

  override fun getChangePayload(other: Item): Any? {
    // An item of another type falls back to the Item default. uniqueProperty and parcel are never
    // compared, so a row that differs only in parcel gets a Payload with every flag false.
    val oldItem = other as? RowTwoLinesItem ?: return super.getChangePayload(other)
    return Payload(
        startImageChanged = startImage != oldItem.startImage,
        titleChanged = title != oldItem.title,
        textChanged = text != oldItem.text,
        titleStyleChanged = titleStyle != oldItem.titleStyle,
        textStyleChanged = textStyle != oldItem.textStyle,
        endImageChanged = endImage != oldItem.endImage,
        showDividerChanged = showDivider != oldItem.showDivider,
    )
  }
}
