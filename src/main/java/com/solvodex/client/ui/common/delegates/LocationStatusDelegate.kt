/*
 * Shows a LocationStatusItem row: a status icon tinted with statusTintColor, a line of text, and
 * an end container holding an end text and an end icon. Both end views use endTintColor. A tap on
 * the end container finds the current item through the parent RecyclerView's ItemsAdapter at the
 * holder's position and sends ItemClicked. The full bind sets every part, and the payload bind
 * sets only the parts flagged in LocationStatusItem.Payload. The color fields are used as color
 * resource ids and resolved against the row's context.
 */
package com.solvodex.client.ui.common.delegates

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemLocationStatusBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.LocationStatusItem

class LocationStatusDelegate : GenericDelegate<LocationStatusItem, LocationStatusDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent, R.layout.item_location_status).apply {
            // Only the end container responds to taps, not the whole row. The position is read at
            // click time, so a reused holder reports the item it is currently showing.
            binding.endContainer.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val recyclerView = itemView.parent as? RecyclerView?
                    recyclerView?.adapter?.let { adapter ->
                        if (adapter is ItemsAdapter) {
                            // A stale position past the end of the list gives null and sends no
                            // event. The cast expects a LocationStatusItem at that index.
                            adapter.items.getOrNull(position)?.let { item ->
                                sendEvent(ItemClicked(item as LocationStatusItem))
                            }
                        }
                    }
                }
            }
        }

    override fun bind(item: LocationStatusItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        with(holder.binding) {
            // ContextCompat.getColor turns the resource id into a color int, which
            // ColorStateList.valueOf makes into a single-color tint for every state.
            startImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    holder.itemView.context,
                    item.statusTintColor
                )
            )
            textView.text = item.text
            // isVisible = false sets GONE, so a hidden end container takes no space and can't be
            // tapped.
            endContainer.isVisible = item.endTextVisible
            // The end text and end icon get the same color, so the end part reads as one colored
            // unit.
            endTextView.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    item.endTintColor
                )
            )
            endImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    holder.itemView.context,
                    item.endTintColor
                )
            )
        }
    }

    /**
     * Payloads of any other type are passed only to super. Each flag updates only the views that
     * belong to it.
     */
    override fun bind(item: LocationStatusItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        if (payload is LocationStatusItem.Payload) {
            with(holder.binding) {
                if (payload.statusTintColorChanged) startImageView.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            item.statusTintColor
                        )
                    )
                if (payload.textChanged) textView.text = item.text
                if (payload.endTextVisibilityChanged) endContainer.isVisible = item.endTextVisible
                // Both end views are recolored under this one flag, so they can't get out of step.
                if (payload.endTintColorChanged) {
                    endTextView.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            item.endTintColor
                        )
                    )
                    endImageView.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            item.endTintColor
                        )
                    )
                }
            }
        }
    }

    /**
     * The view binding is made once from the inflated row.
     */
    class ViewHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemLocationStatusBinding.bind(itemView)
    }
}
