/*
 * Shows a transport item made of an image and a caption. Images are loaded through the injected
 * ImageDisplayer rather than set on the view directly. The payload bind redraws the image and the
 * text separately, so a Payload with only textChanged leaves the image as it is.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemMyTripTransportBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.MyTripTransportItem
import com.solvodex.client.uikit.ImageDisplayer

internal class MyTripTransportDelegate(
    private val imageDisplayer: ImageDisplayer,
) : GenericDelegate<MyTripTransportItem, MyTripTransportDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_my_trip_transport)
    }

    override fun bind(item: MyTripTransportItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        val binding = holder.binding

        imageDisplayer.displayImage(item.image, binding.imageView)
        binding.textView.text = item.text
    }

    override fun bind(item: MyTripTransportItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Other payload types stop here after super.bind, leaving both the image and the caption
        // as last bound.
        if (payload !is MyTripTransportItem.Payload) {
            return
        }
        val binding = holder.binding

        // When only the caption changed, displayImage is skipped, so the current image is not
        // passed to the displayer again.
        if (payload.imageChanged) {
            imageDisplayer.displayImage(item.image, binding.imageView)
        }

        if (payload.textChanged) {
            binding.textView.text = item.text
        }
    }

    internal class ViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int,
    ) : BaseViewHolder(parent, layoutId) {

        val binding = ItemMyTripTransportBinding.bind(itemView)
    }
}
