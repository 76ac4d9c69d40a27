/*
 * Binds a row item: an optional start image, main text, an optional end image and end text, and a
 * divider. A full bind sets every view from the item, while the payload bind redraws only the
 * parts whose flags are set. Taps on the start image send StartImageClicked carrying the item's
 * parcel, and taps on the whole row are wired through setItemViewClickListener.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemRowBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.uikit.ImageDisplayer
import com.solvodex.client.uikit.setTextAndVisibility

class RowDelegate(
    private val imageDisplayer: ImageDisplayer
) : GenericDelegate<RowItem, RowDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(parent, R.layout.item_row)
        with(holder.binding) {
            startImageView.setOnClickListener {
                // Look up the clicked item in the parent list's adapter
                val adapterPosition = holder.adapterPosition
                // Same lookup as the other delegates: the item is read from the parent adapter at
                // click time, and the click is dropped when the position is NO_POSITION or out of
                // range.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val items = ((holder.itemView.parent as? RecyclerView)?.adapter as? ItemsAdapter)?.items
                    if (items != null && adapterPosition >= 0 && adapterPosition < items.size) {
                        // This cast throws if the item at that position is not a RowItem.
                        val item = items[adapterPosition] as RowItem
                        sendEvent(RowItem.StartImageClicked(item.parcel))
                    }
                }
            }
        }
        setItemViewClickListener(holder)
        return holder
    }

    override fun bind(item: RowItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        with(holder.binding) {
            startImageView.isVisible = item.startImage != null
            imageDisplayer.displayImage(item.startImage, startImageView)
            // Text appearance is applied before the text is set, and the end style is applied even
            // when the end text view ends up hidden.
            TextViewCompat.setTextAppearance(textView, item.style)
            TextViewCompat.setTextAppearance(endTextView, item.endStyle)
            textView.setText(item.text)
            // The end container is hidden only when both end parts are null; with endImage null
            // and endText set, the container shows but endImageView stays hidden.
            endContainer.isVisible = item.endImage != null || item.endText != null
            endImageView.isVisible = item.endImage != null
            imageDisplayer.displayImage(item.endImage, endImageView)
            endTextView.setTextAndVisibility(item.endText)
            dividerView.isVisible = item.showDivider
        }
    }

    override fun bind(item: RowItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        if (payload is RowItem.Payload) {
            with(holder.binding) {
                if (payload.startImageChanged) {
                    startImageView.isVisible = item.startImage != null
                    imageDisplayer.displayImage(item.startImage, startImageView)
                }
                if (payload.textChanged) {
                    // Changing the text does not reapply the style. That happens only under
                    // styleChanged.
                    textView.text = item.text
                }
                if (payload.endImageChanged) {
                    // Container visibility depends on both end fields, so it is recomputed under
                    // endImageChanged and again under endTextChanged; a payload with only one flag
                    // set still gets it right.
                    endContainer.isVisible = item.endImage != null || item.endText != null
                    endImageView.isVisible = item.endImage != null
                    imageDisplayer.displayImage(item.endImage, endImageView)
                }
                if (payload.endTextChanged) {
                    endContainer.isVisible = item.endImage != null || item.endText != null
                    endTextView.setTextAndVisibility(item.endText)
                }
                if (payload.styleChanged) {
                    TextViewCompat.setTextAppearance(textView, item.style)
                }
                if (payload.endStyleChanged) {
                    TextViewCompat.setTextAppearance(endTextView, item.endStyle)
                }
                // The divider has its own flag, so moving a row, which may change whether it shows
                // a divider, can update the divider alone.
                if (payload.showDividerChanged) {
                    dividerView.isVisible = item.showDivider
                }
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ) : BaseViewHolder(parent, layoutId) {
        val binding = ItemRowBinding.bind(itemView)
    }

}
