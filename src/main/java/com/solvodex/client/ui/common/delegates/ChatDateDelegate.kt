/*
 * Shows a date label row in a chat list. The item's date string is written into dateView through
 * ItemChatDateBinding, either on a full bind or when a payload flags a date change.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvodex.client.R
import com.solvodex.client.databinding.ItemChatDateBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.ChatDateItem

class ChatDateDelegate :
    GenericDelegate<ChatDateItem, ChatDateDelegate.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder(parent, layoutId) {
        /**
         * The binding is created once per holder, so each bind reaches dateView without another
         * view lookup.
         */
        val binding = ItemChatDateBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_chat_date)
    }

    override fun bind(
        item: ChatDateItem,
        position: Int,
        holder: ViewHolder
    ) {
        super.bind(item, position, holder)
        holder.binding.dateView.text = item.date
    }

    override fun bind(
        item: ChatDateItem,
        position: Int,
        holder: ViewHolder,
        payload: Any
    ) {
        super.bind(item, position, holder, payload)
        // Only a ChatDateItem.Payload with dateChanged set rewrites the text; any other payload
        // leaves the label as it was.
        if (payload is ChatDateItem.Payload && payload.dateChanged) {
            holder.binding.dateView.text = item.date
        }
    }
}
