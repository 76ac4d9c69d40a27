/*
 * Shows an ImageItem as a main image with an optional overlay image on top, loading both through
 * the injected ImageDisplayer. onCreateViewHolder builds the row once and attaches a click handler
 * to the overlay view. That handler finds the clicked item by adapter position and sends an
 * OverlayImageClicked event carrying the item's parcel. The full bind redraws both images. The
 * payload bind redraws only the images that ImageItem.Payload flags as changed.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemImageOverlayBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.uikit.ImageDisplayer

class ImageOverlayDelegate(
    private val imageDisplayer: ImageDisplayer,
) : GenericDelegate<ImageItem, ImageOverlayDelegate.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ) : BaseViewHolder(parent, layoutId) {
        /**
         * The binding is made once per holder from the inflated itemView and reused on every later
         * bind of a recycled holder.
         */
        val binding = ItemImageOverlayBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(parent, R.layout.item_image_overlay)
        setItemViewClickListener(holder)

        // The listener is set once per holder and not on each bind, so it cannot capture an item;
        // it reads the item from the adapter when the click happens.
        holder.binding.overlayImageView.setOnClickListener {
            val position = holder.adapterPosition
            // NO_POSITION is reported while the holder is being removed or has no adapter position
            // yet, and a click in that state is ignored.
            if (position != RecyclerView.NO_POSITION) {
                // Look the clicked item up in the adapter the holder is currently attached to
                val items = ((holder.itemView.parent as? RecyclerView)?.adapter as? ItemsAdapter)?.items
                // This check stops a stale position from indexing past the list: with position 5
                // and 3 items, no event is sent.
                if (items != null && position in items.indices) {
                    val item = items[position] as ImageItem
                    sendEvent(ImageItem.OverlayImageClicked(item.parcel))
                }
            }
        }

        return holder
    }

    override fun bind(item: ImageItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        val binding = holder.binding
        imageDisplayer.displayImage(item.image, binding.imageView)
        // A null overlayImage hides the overlay view, and the view is shown again as soon as an
        // overlay image is present.
        binding.overlayImageView.isVisible =  item.overlayImage != null
        imageDisplayer.displayImage(item.overlayImage, binding.overlayImageView)
    }

    override fun bind(item: ImageItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // For any other payload type, only the base bind runs and both images stay as they are.
        if (payload is ImageItem.Payload) {
            val binding = holder.binding
            if (payload.imageChanged) {
                imageDisplayer.displayImage(item.image, binding.imageView)
            }
            // The two flags are checked separately, so a single payload can reload both images.
            if (payload.overlayImageChanged) {
                binding.overlayImageView.isVisible =  item.overlayImage != null
                imageDisplayer.displayImage(item.overlayImage, binding.overlayImageView)
            }
        }
    }
}
