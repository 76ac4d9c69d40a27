/*
 * A list item holding an image and text under a uniqueProperty, which reports which of those two
 * fields differ from another PopularItem.
 */
package com.solvodex.client.ui.explore.screen.items

import com.solvodex.client.items.Item
import com.solvodex.client.uikit.Image

data class PopularItem(
    override val uniqueProperty: Any,
    val image: Image,
    val text: String,
) : Item {

  override fun getChangePayload(other: Item): Any? {
    return if (other is PopularItem) {
      Payload(
          imageChanged = image != other.image,
          textChanged = text != other.text,
      )
    } else {
      // When the other item is a different type, the Item default payload is used.
      super.getChangePayload(other)
    }
  }

  data class Payload(
      val imageChanged: Boolean,
      val textChanged: Boolean,
  )
}
