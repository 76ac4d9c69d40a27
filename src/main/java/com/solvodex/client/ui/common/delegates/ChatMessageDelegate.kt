/*
 * Renders chat text messages in a RecyclerView; Incoming and Outcoming differ only in layout and
 * share a ViewHolder that shows the creator, a Markdown-formatted message, the time and an
 * optional status icon. Each holder builds its own Markwon instance once, with phone numbers and
 * web URLs linkified, soft line breaks kept as new lines and a compact heading theme. Full binds
 * set every field; payload binds update only the fields whose ChatMessageItem.Payload flags are
 * set. A long press on the message text sends ItemLongClicked for the item at the current adapter
 * position.
 */
package com.solvodex.client.ui.common.delegates

import android.text.util.Linkify
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemEventListener
import com.solvodex.client.items.ItemLongClicked
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.ChatMessageItem
import com.solvodex.client.uikit.ImageDisplayer
import com.solvodex.client.uikit.setTextAndVisibility
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.linkify.LinkifyPlugin

sealed class ChatMessageDelegate<T : ChatMessageItem> : GenericDelegate<T, ChatMessageDelegate.ViewHolder>() {

    class Incoming(private val imageDisplayer: ImageDisplayer)
        : ChatMessageDelegate<ChatMessageItem.Incoming>() {
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(eventListener, imageDisplayer, parent, R.layout.item_chat_message_incoming)
    }

    class Outcoming(private val imageDisplayer: ImageDisplayer)
        : ChatMessageDelegate<ChatMessageItem.Outcoming>() {
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(eventListener, imageDisplayer, parent, R.layout.item_chat_message_outcoming)
    }

    override fun bind(item: T, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        holder.bindItem(item)
    }

    override fun bind(item: T, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Other payload types are ignored, so only the four flags on ChatMessageItem.Payload can
        // drive a partial update.
        if (payload is ChatMessageItem.Payload) {
            holder.bindPayload(item, payload)
        }
    }

    class ViewHolder(private val eventListener: ItemEventListener,
        private val imageDisplayer: ImageDisplayer,
        parent: ViewGroup, layoutId: Int)
        : BaseViewHolder(parent, layoutId) {

        private val creatorView: TextView = itemView.findViewById(R.id.creatorView)
        private val messageView: TextView = itemView.findViewById(R.id.messageView)
        private val timeView: TextView = itemView.findViewById(R.id.timeView)
        /**
         * Nullable because a layout may not contain statusView; findViewById then gives null and
         * every status update is skipped.
         */
        private val statusView: ImageView? = itemView.findViewById(R.id.statusView)

        /**
         * Built once in init and reused for every bind of this holder.
         */
        private val markdown: Markwon

        init {
            val builder = Markwon.builder(itemView.context)
            markdown = builder
                .usePlugins(listOf(
                    LinkifyPlugin.create(Linkify.PHONE_NUMBERS or Linkify.WEB_URLS),
                    SoftBreakAddsNewLinePlugin.create(),
                    object : AbstractMarkwonPlugin() {
                        override fun configureTheme(builder: MarkwonTheme.Builder) {
                            // A break height of 0 removes the extra line under headings; the six
                            // multipliers scale heading levels 1 to 6, so an h1 is drawn at 1.1
                            // times and an h6 at 0.67 times the body text size.
                            builder.headingBreakHeight(0)
                            builder.headingTextSizeMultipliers(floatArrayOf(
                                1.1f, 1.07f, 1.05f, 1.0f, 0.83f, 0.67f))
                            builder.thematicBreakHeight(4)
                        }
                    }))
                .build()
            // Only the message text, not the whole row, listens for long presses.
            messageView.setOnLongClickListener {
                // Look up the bound item through the parent RecyclerView's adapter
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val items = ((itemView.parent as? RecyclerView)?.adapter as? ItemsAdapter)?.items
                    if (items != null && adapterPosition >= 0 && adapterPosition < items.size) {
                        val item = items[adapterPosition] as ChatMessageItem
                        eventListener.onItemEvent(ItemLongClicked(item))
                    }
                }
                // Returning true consumes the long press even when no event is sent, so no further
                // long-click handling runs for this view.
                true
            }
        }

        fun bindItem(item: ChatMessageItem) {
            creatorView.setTextAndVisibility(item.creator)
            // The message is parsed and its rendered spans are set on messageView on every full
            // bind, replacing whatever text the recycled view held.
            markdown.setMarkdown(messageView, item.message)
            timeView.setTextAndVisibility(item.time)
            // The smart cast holds because statusView is a private val; a row without the view
            // never loads a status image.
            if (statusView != null) {
                imageDisplayer.displayImage(item.status, statusView)
            }
        }

        fun bindPayload(item: ChatMessageItem, payload: ChatMessageItem.Payload) {
            if (payload.creatorChanged) {
                creatorView.setTextAndVisibility(item.creator)
            }
            // Re-parsing happens only when this flag is set, so a payload that changes just the
            // time or status leaves the rendered message alone.
            if (payload.messageChanged) {
                markdown.setMarkdown(messageView, item.message)
            }
            if (payload.timeChanged) {
                timeView.setTextAndVisibility(item.time)
            }
            if (payload.statusChanged && statusView != null) {
                imageDisplayer.displayImage(item.status, statusView)
            }
        }
    }
}
