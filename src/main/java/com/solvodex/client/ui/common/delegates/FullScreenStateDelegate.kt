/*
 * Renders a full-screen state item (image, title, subtitle and an optional button) as a
 * RecyclerView row, and turns button taps into ButtonClicked events that carry the button's
 * payload. onCreateViewHolder wires the click listener and title link handling once per holder.
 * The full bind fills every view. The payload bind refreshes only the parts that a
 * FullScreenStateItem.Payload flags as changed. The click handler reads the item from the
 * adapter's list at tap time instead of capturing it during bind, so a recycled holder reports the
 * item it currently shows.
 */
package com.solvodex.client.ui.common.delegates

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.LayoutStateFullScreenBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.uikit.ImageDisplayer
import com.solvodex.client.uikit.setTextAndVisibility

class FullScreenStateDelegate(
    private val imageDisplayer: ImageDisplayer
) : GenericDelegate<FullScreenStateItem, FullScreenStateDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.layout_state_full_screen).apply {
            binding.buttonView.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is being removed or is not yet
                // laid out, so taps in that window are dropped.
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The item is looked up through the parent RecyclerView's ItemsAdapter; if the
                    // view is detached or the adapter is another type, items is null and the tap
                    // is ignored.
                    val items = ((itemView.parent as? RecyclerView)?.adapter as? ItemsAdapter)?.items
                    // The index check covers a list that has shrunk since the position was
                    // computed; an item whose button is null sends no event.
                    if (items != null && adapterPosition in items.indices) {
                        (items[adapterPosition] as FullScreenStateItem).button
                            ?.let { sendEvent(FullScreenStateItem.ButtonClicked(it.payload)) }
                    }
                }
            }
            // Set here rather than in bind because the movement method stays with the reused view,
            // letting clickable spans in the title respond to taps.
            binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun bind(item: FullScreenStateItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)

        with(holder.binding) {
            imageDisplayer.displayImage(item.image, imageView)
            titleView.setTextAndVisibility(item.title)
            subTitleView.setTextAndVisibility(item.subTitle)
            // A null button passes null text, the same as a missing title or subtitle.
            buttonView.setTextAndVisibility(item.button?.text)
        }
    }

    override fun bind(
        item: FullScreenStateItem,
        position: Int,
        holder: ViewHolder,
        payload: Any
    ) {
        super.bind(item, position, holder, payload)
        // Any payload that is not a FullScreenStateItem.Payload stops here after the base call,
        // leaving the views as they were.
        val typedPayload = payload as? FullScreenStateItem.Payload ?: return

        with(holder.binding) {
            // The flags are independent; for example, a Payload with only titleChanged set re-sets
            // the title and leaves the image, subtitle and button untouched.
            if (typedPayload.imageChanged) imageDisplayer.displayImage(item.image, imageView)
            if (typedPayload.titleChanged) titleView.setTextAndVisibility(item.title)
            if (typedPayload.subTitleChanged) subTitleView.setTextAndVisibility(item.subTitle)
            if (typedPayload.buttonChanged) buttonView.setTextAndVisibility(item.button?.text)
        }
    }

    class ViewHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = LayoutStateFullScreenBinding.bind(itemView)
    }
}
