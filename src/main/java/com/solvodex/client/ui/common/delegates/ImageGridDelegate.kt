/*
 * Renders an ImageItem as a grid cell with a main image and an optional overlay image on top.
 * Tapping the overlay sends OverlayImageClicked with the item's parcel. Whole-cell clicks go
 * through setItemViewClickListener, while the overlay listener looks up the current item from the
 * adapter at tap time. The full bind sets both images, and the payload bind refreshes each image
 * only when its Payload flag is set.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemGalleryGridBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.uikit.ImageDisplayer

class ImageGridDelegate(private val imageDisplayer: ImageDisplayer) :
    GenericDelegate<ImageItem, ImageGridDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_gallery_grid).apply {
            setItemViewClickListener(this)
            binding.overlayImageView.setOnClickListener {
                // NO_POSITION means the holder is being removed or is not yet laid out, so the tap
                // is skipped.
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // A detached view or an adapter that is not an ItemsAdapter yields null items,
                    // and nothing is sent.
                    val items = ((itemView.parent as? RecyclerView)?.adapter as? ItemsAdapter)?.items
                    // The index check covers a list that has shrunk since the position was
                    // computed.
                    if (items != null && adapterPosition in items.indices) {
                        (items[adapterPosition] as ImageItem)
                            .let { sendEvent(ImageItem.OverlayImageClicked(it.parcel)) }
                    }
                }
            }
        }
    }

    override fun bind(item: ImageItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        with(holder.binding) {
            imageDisplayer.displayImage(item.image, imageView)
            // A null overlayImage hides the overlay view, and a hidden view cannot receive the
            // overlay click either.
            overlayImageView.isVisible = item.overlayImage != null
            imageDisplayer.displayImage(item.overlayImage, overlayImageView)
        }
    }

    override fun bind(item: ImageItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Non-Payload payloads leave the cell unchanged after the base call.
        val typedPayload = payload as? ImageItem.Payload ?: return
        with(holder.binding) {
            if (typedPayload.imageChanged) imageDisplayer.displayImage(item.image, imageView)
            if (typedPayload.overlayImageChanged) {
                // Visibility and image are updated together, so the overlay's shown state keeps
                // matching its image after a partial update.
                overlayImageView.isVisible = item.overlayImage != null
                imageDisplayer.displayImage(item.overlayImage, overlayImageView)
            }
        }
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemGalleryGridBinding.bind(itemView)
    }
}
