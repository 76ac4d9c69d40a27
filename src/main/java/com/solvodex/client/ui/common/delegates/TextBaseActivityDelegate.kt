/*
 * Binds a collapsible HTML text row with a show-more toggle, a divider line and an adjustable
 * start margin. The full bind sets every view, while the payload bind changes only the parts the
 * Payload marks as changed. A toggle click finds the current item through the adapter and sends a
 * ButtonClicked event with its parcel. The line limit follows the item's expanded flag on each
 * bind.
 */
package com.solvodex.client.ui.common.delegates

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemTextBasedActivityBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.TextBaseActivityItem
import com.solvodex.client.uikit.setHtmlTextAndVisibility

class TextBaseActivityDelegate : GenericDelegate<TextBaseActivityItem, TextBaseActivityDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_text_based_activity).apply {
            // Lets links inside the HTML text respond to taps.
            binding.textView.movementMethod = LinkMovementMethod.getInstance()
            binding.showMoreView.setOnClickListener {
                // The listener is attached once per holder, so the item is looked up when the
                // click happens; an item captured here would go stale after the holder is
                // recycled. Clicks while the row is being removed report NO_POSITION and are
                // ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val items = (itemView.parent as? RecyclerView)?.adapter.let { adapter ->
                    (adapter as? ItemsAdapter)?.items
                } ?: return@setOnClickListener
                // Guards against the adapter's list having changed size since the position was
                // read.
                if (position < 0 || position >= items.size) return@setOnClickListener
                val item = items[position] as TextBaseActivityItem
                sendEvent(TextBaseActivityItem.ButtonClicked(item.parcel))
            }
        }
    }

    override fun bind(item: TextBaseActivityItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        holder.applyStartMargin(item.textMarginStart)
        holder.binding.textView.setHtmlTextAndVisibility(item.text)
        // The toggle is only shown when the text needs more than the collapsed line count
        holder.binding.textView.doOnPreDraw {
            // This runs once at pre-draw, after the maxLines set below has been applied. A
            // six-line text in the collapsed state reports lineCount 4, so only the ellipsis check
            // on the last line reveals the hidden text. When expanded, lineCount 6 > 4 keeps the
            // toggle visible so the text can be collapsed again.
            holder.binding.showMoreView.visibility = if (holder.binding.textView.lineCount > COLLAPSED_LINES ||
                holder.binding.textView.layout?.let { it.lineCount > 0 && it.getEllipsisCount(it.lineCount - 1) > 0 } == true
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        holder.binding.showMoreView.text = item.buttonText
        holder.binding.textView.maxLines = if (item.expanded) EXPANDED_LINES else COLLAPSED_LINES
        holder.binding.textView.ellipsize = TextUtils.TruncateAt.END
        holder.binding.lineView.isVisible = item.lineVisible
    }

    override fun bind(item: TextBaseActivityItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Other payload types get only the base handling.
        if (payload !is TextBaseActivityItem.Payload) return

        if (payload.textChanged) {
            holder.binding.textView.setHtmlTextAndVisibility(item.text)
            // New text can change the line count, so the toggle check is queued again for the next
            // pre-draw.
            holder.binding.textView.doOnPreDraw {
                holder.binding.showMoreView.visibility = if (holder.binding.textView.lineCount > COLLAPSED_LINES ||
                    holder.binding.textView.layout?.let { it.lineCount > 0 && it.getEllipsisCount(it.lineCount - 1) > 0 } == true
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        if (payload.buttonTextChanged) {
            holder.binding.showMoreView.text = item.buttonText
        }
        if (payload.expandedChanged) {
            holder.binding.textView.maxLines = if (item.expanded) EXPANDED_LINES else COLLAPSED_LINES
        }
        if (payload.lineVisibilityChanged) {
            holder.binding.lineView.isVisible = item.lineVisible
        }
        if (payload.textMarginStartChanged) {
            holder.applyStartMargin(item.textMarginStart)
        }
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemTextBasedActivityBinding.bind(itemView)

        fun applyStartMargin(startMargin: Int) {
            val params = binding.textContainerView.layoutParams as ViewGroup.MarginLayoutParams
            // Skips the assignment when the margin is unchanged, because setting layoutParams
            // requests a new layout on every bind. The cast requires the container's parent to
            // supply margin layout params.
            if (params.marginStart != startMargin) {
                params.marginStart = startMargin
                binding.textContainerView.layoutParams = params
            }
        }
    }

    companion object {
        private const val COLLAPSED_LINES = 4
        /**
         * Int.MAX_VALUE works as no line limit for the expanded state.
         */
        private const val EXPANDED_LINES = Int.MAX_VALUE
    }
}
