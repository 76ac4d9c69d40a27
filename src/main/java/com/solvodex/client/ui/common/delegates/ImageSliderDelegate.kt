/*
 * Hosts an ImageSliderView that shows the child items of an ImageSliderItem, built with the
 * DelegatesFactory given to ParentDelegate. onCreateViewHolder sets up each view once: end label
 * gravity, the nested items view with the factory and this delegate's eventListener, overlay click
 * forwarding, and scroll state saving tied to the holder. bind sets the overlay image and the
 * child items, then calls restoreState for the item from the setItems callback. The payload bind
 * repeats only the steps its flags mark.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemImageSliderBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.DelegatesFactory
import com.solvodex.client.items.ParentDelegate
import com.solvodex.client.ui.common.items.ImageSliderItem
import com.solvodex.client.uikit.image_slider.ImageSliderView

class ImageSliderDelegate(
    factory: DelegatesFactory
) : ParentDelegate<ImageSliderItem, ImageSliderDelegate.ViewHolder>(factory) {

    class ViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ) : BaseViewHolder(parent, layoutId) {
        val binding = ItemImageSliderBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(parent, R.layout.item_image_slider)
        holder.binding.root.labelGravity = ImageSliderView.LabelGravity.END
        // The nested items view gets this delegate's eventListener, so events from child delegates
        // go to the same listener.
        holder.binding.root.initItemsView(factory, eventListener)
        holder.binding.root.overlayImageClickListener = {
            sendEvent(ImageSliderItem.OverlayImageClicked)
        }

        holder.binding.root.itemsView.setupScrollStateSaving(holder)
        return holder
    }

    override fun bind(item: ImageSliderItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)

        holder.binding.root.overlayImage = item.overlayImage
        // restoreState is passed as the callback of setItems instead of being called after it, so
        // state is restored through setItems' own callback.
        holder.binding.root.setItems(item.items) {
            holder.binding.root.itemsView.restoreState(item)
        }
    }

    override fun bind(item: ImageSliderItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)

        if (payload is ImageSliderItem.Payload) {
            if (payload.overlayImageChanged) {
                holder.binding.root.overlayImage = item.overlayImage
            }

            // overlayImageChanged and itemsChanged are independent, so one payload may update the
            // overlay, the items, both or neither.
            if (payload.itemsChanged) {
                holder.binding.root.setItems(item.items) {
                    holder.binding.root.itemsView.restoreState(item)
                }
            }
        }
    }
}
