/*
 * Shows an ImageItem as a single image in the item_image_route row, loading it through the
 * injected ImageDisplayer. The holder and its binding are made once in onCreateViewHolder, along
 * with the shared item click listener. The full bind loads the image. The payload bind reloads the
 * image only when ImageItem.Payload has imageChanged set; any other payload only reaches the base
 * bind.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemImageRouteBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.uikit.ImageDisplayer

class ImageRouteDelegate(
    private val imageDisplayer: ImageDisplayer,
) : GenericDelegate<ImageItem, ImageRouteDelegate.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ) : BaseViewHolder(parent, layoutId) {
        /**
         * The binding is made once per holder so repeated binds do not look up the views again.
         */
        val binding = ItemImageRouteBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(parent, R.layout.item_image_route)
        setItemViewClickListener(holder)
        return holder
    }

    override fun bind(item: ImageItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        val binding = holder.binding
        imageDisplayer.displayImage(item.image, binding.imageView)
    }

    override fun bind(item: ImageItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        if (payload is ImageItem.Payload) {
            val binding = holder.binding
            // When imageChanged is false, the image already in the view is kept, which avoids a
            // reload during partial updates.
            if (payload.imageChanged) {
                imageDisplayer.displayImage(item.image, binding.imageView)
            }
        }
    }
}
