/*
 * Shows one ImageItem as a zoomable full-size image and sends ImageTouched when the image is
 * tapped. The holder gets its item click listener, tap listener and zoom limits once at creation.
 * The full bind loads the image through ImageDisplayer, and the payload bind reloads it only when
 * the Payload marks the image as changed.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemGalleryFullBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.uikit.ImageDisplayer

class ImageFullDelegate(private val imageDisplayer: ImageDisplayer) :
    GenericDelegate<ImageItem, ImageFullDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(parent, R.layout.item_gallery_full)
        setItemViewClickListener(holder)
        // The event carries no position or item, so a receiver cannot tell from it which image was
        // tapped.
        holder.binding.imageView.setOnViewTapListener { _, _, _ -> sendEvent(ImageItem.ImageTouched) }
        // The three scales stay in increasing order (1, 2, 4), so the image can be zoomed from its
        // base size up to four times that.
        holder.binding.imageView.minimumScale = 1f
        holder.binding.imageView.mediumScale = 2f
        holder.binding.imageView.maximumScale = 4f
        return holder
    }

    override fun bind(item: ImageItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        with(holder.binding) {
            imageDisplayer.displayImage(item.image, imageView)
        }
    }

    override fun bind(item: ImageItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Payloads of any other type are ignored after the base call.
        val typedPayload = payload as? ImageItem.Payload ?: return
        with(holder.binding) {
            if (typedPayload.imageChanged) imageDisplayer.displayImage(item.image, imageView)
            if (typedPayload.captionChanged) {
            }
        }
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemGalleryFullBinding.bind(itemView)
    }
}
