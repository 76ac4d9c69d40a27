/*
 * Renders chat image rows in a RecyclerView; Incoming and Outcoming differ only in the layout they
 * inflate into a shared ViewHolder. A full bind loads item.image through the ImageDisplayer, while
 * a payload bind reloads it only when ChatImageItem.Payload has imageChanged set, and ignores any
 * other payload type. A tap on the image container becomes an ItemClicked event for the item at
 * the holder's current adapter position, read back from the ItemsAdapter rather than stored at
 * bind time.
 */
package com.solvodex.client.ui.common.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEventListener
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.ChatImageItem
import com.solvodex.client.uikit.ImageDisplayer

/**
 * Sealed, so Incoming and Outcoming are the only concrete delegates, and T ties each one to its
 * own ChatImageItem subtype.
 */
sealed class ChatImageDelegate<T : ChatImageItem> : GenericDelegate<T, ChatImageDelegate.ViewHolder>() {

    class Incoming(private val imageDisplayer: ImageDisplayer)
        : ChatImageDelegate<ChatImageItem.Incoming>() {
        /**
         * Hands the inherited eventListener to the holder when the holder is created, so clicks go
         * to the listener the delegate holds at that moment.
         */
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(eventListener, imageDisplayer, parent, R.layout.item_chat_image_incoming)
    }

    class Outcoming(private val imageDisplayer: ImageDisplayer)
        : ChatImageDelegate<ChatImageItem.Outcoming>() {
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(eventListener, imageDisplayer, parent, R.layout.item_chat_image_outcoming)
    }

    override fun bind(item: T, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        holder.bindItem(item)
    }

    override fun bind(item: T, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Payloads of any other type are skipped, so the image is the only part a partial update
        // can touch.
        if (payload is ChatImageItem.Payload) {
            holder.bindPayload(item, payload)
        }
    }

    class ViewHolder(private val eventListener: ItemEventListener,
        private val imageDisplayer: ImageDisplayer,
        parent: ViewGroup, layoutId: Int)
        : BaseViewHolder(parent, layoutId) {

        private val imageContainerView: View = itemView.findViewById(R.id.imageContainerView)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        init {
            imageContainerView.setOnClickListener {
                // Look up the bound item through the parent RecyclerView's adapter
                val adapterPosition = adapterPosition
                // NO_POSITION is reported while the holder is not bound to a current position, for
                // example during removal, so a tap in that window is dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val items = ((itemView.parent as? RecyclerView)?.adapter as? ItemsAdapter)?.items
                    // The size check protects against the adapter list changing between layout and
                    // the tap.
                    if (items != null && adapterPosition >= 0 && adapterPosition < items.size) {
                        val item = items[adapterPosition] as ChatImageItem
                        eventListener.onItemEvent(ItemClicked(item))
                    }
                }
            }
        }

        fun bindItem(item: ChatImageItem) {
            // Runs on every full bind, so a recycled holder always shows the new item's image
            // rather than the previous one.
            imageDisplayer.displayImage(item.image, imageView)
        }

        fun bindPayload(item: ChatImageItem, payload: ChatImageItem.Payload) {
            if (payload.imageChanged) {
                imageDisplayer.displayImage(item.image, imageView)
            }
        }
    }
}
