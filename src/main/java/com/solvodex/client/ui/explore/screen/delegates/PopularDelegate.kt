/*
 * Binds PopularItem rows in a RecyclerView: each holder inflates item_popular and gets its click
 * listener when it is created, a full bind draws both image and text, and a partial bind redraws
 * only the parts that PopularItem.Payload marks as changed.
 */
package com.solvodex.client.ui.explore.screen.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemPopularBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.explore.screen.items.PopularItem
import com.solvodex.client.uikit.ImageDisplayer

class PopularDelegate(
  private val imageDisplayer: ImageDisplayer,
) : GenericDelegate<PopularItem, PopularDelegate.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val holder = ViewHolder(parent, R.layout.item_popular)
    // The listener is set here rather than in bind, so each holder gets it once and not again
    // every time it is rebound.
    setItemViewClickListener(holder)
    return holder
  }

  override fun bind(item: PopularItem, position: Int, holder: ViewHolder) {
    super.bind(item, position, holder)

    holder.binding.apply {
      imageDisplayer.displayImage(item.image, imageView)
      textView.text = item.text
    }
  }

  override fun bind(item: PopularItem, position: Int, holder: ViewHolder, payload: Any) {
    super.bind(item, position, holder, payload)
    // With any other payload type only the base bind runs, and the image and text stay as they
    // were.
    if (payload !is PopularItem.Payload) return

    holder.binding.apply {
      // Example: if only the image differs, the payload is imageChanged=true and
      // textChanged=false, so only the image reloads.
      if (payload.imageChanged) {
        imageDisplayer.displayImage(item.image, imageView)
      }
      if (payload.textChanged) {
        textView.text = item.text
      }
    }
  }

  class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
    val binding: ItemPopularBinding = ItemPopularBinding.bind(itemView)
  }
}
