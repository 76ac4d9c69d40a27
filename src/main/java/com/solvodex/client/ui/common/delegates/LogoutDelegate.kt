/*
 * Shows a LogoutItem as a single button whose label is item.text. A tap finds the item at the
 * holder's current position through the parent RecyclerView's ItemsAdapter and sends ItemClicked
 * with it. The payload bind changes the label only when textChanged is set.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemLogoutBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.LogoutItem

class LogoutDelegate : GenericDelegate<LogoutItem, LogoutDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent, R.layout.item_logout).apply {
            // The listener is attached once per holder and looks the item up at click time, so
            // reused holders report the row they are showing.
            binding.buttonView.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION, for example during removal, ignores the tap.
                if (position != RecyclerView.NO_POSITION) {
                    val recyclerView = itemView.parent as? RecyclerView?
                    recyclerView?.adapter?.let { adapter ->
                        if (adapter is ItemsAdapter) {
                            // A stale position past the end of the list gives null and sends
                            // nothing. The cast expects a LogoutItem at that index.
                            adapter.items.getOrNull(position)?.let { item ->
                                sendEvent(ItemClicked(item as LogoutItem))
                            }
                        }
                    }
                }
            }
        }

    override fun bind(item: LogoutItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        with(holder.binding) {
            buttonView.text = item.text
        }
    }

    /**
     * Payloads of any other type go only to super.
     */
    override fun bind(item: LogoutItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        if (payload is LogoutItem.Payload) {
            with(holder.binding) {
                if (payload.textChanged) buttonView.text = item.text
            }
        }
    }

    /**
     * The view binding is made once per holder from the inflated logout row.
     */
    class ViewHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemLogoutBinding.bind(itemView)
    }
}
