/*
 * Renders a RowTwoLinesItem as a row with optional start and end images, a styled title and text,
 * and an optional divider. Images load through the injected ImageDisplayer, and text styles are
 * applied with TextViewCompat. onCreateViewHolder turns a tap on the start image into a
 * StartImageClicked event and passes the holder to setItemViewClickListener. The full bind sets
 * every view, and the payload bind repeats only the steps flagged in a RowTwoLinesItem.Payload.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemRowTwoLinesBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.RowTwoLinesItem
import com.solvodex.client.uikit.ImageDisplayer

class RowTwoLinesDelegate(
    private val imageDisplayer: ImageDisplayer,
) : GenericDelegate<RowTwoLinesItem, RowTwoLinesDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_row_two_lines)
            .apply {
                // The clicked item is looked up when the tap happens rather than captured here,
                // because the same holder is later rebound to other items as the list scrolls.
                binding.startImageView.setOnClickListener {
                    val position = adapterPosition
                    // adapterPosition is NO_POSITION when the holder is not tied to an adapter
                    // item, for example right after its item was removed, and such taps are
                    // dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        // If the parent is not a RecyclerView or its adapter is not an
                        // ItemsAdapter, items is null and no event is sent.
                        val items = ((itemView.parent as? RecyclerView)?.adapter as? ItemsAdapter)?.items
                        // The range check drops stale positions, such as position 4 when the list
                        // now holds 3 items. The event carries the clicked item's parcel.
                        if (items != null && position in items.indices) {
                            val clickedItem = items[position] as RowTwoLinesItem
                            sendEvent(RowTwoLinesItem.StartImageClicked(clickedItem.parcel))
                        }
                    }
                }
                setItemViewClickListener(this)
            }
    }

    override fun bind(item: RowTwoLinesItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        holder.binding.apply {
            // When startImage is null the view is set to GONE, and displayImage is still called
            // with that null value.
            startImageView.isVisible = item.startImage != null
            imageDisplayer.displayImage(item.startImage, startImageView)

            TextViewCompat.setTextAppearance(titleView, item.titleStyle)
            TextViewCompat.setTextAppearance(textView, item.textStyle)

            titleView.setText(item.title)
            textView.setText(item.text)

            endImageView.isVisible = item.endImage != null
            imageDisplayer.displayImage(item.endImage, endImageView)

            dividerView.isVisible = item.showDivider
        }
    }

    override fun bind(item: RowTwoLinesItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        if (payload is RowTwoLinesItem.Payload) {
            holder.binding.apply {
                // Each flag repeats exactly the steps the full bind takes for that field, so the
                // flagged views end in the same state as after a full bind.
                if (payload.startImageChanged) {
                    startImageView.isVisible = item.startImage != null
                    imageDisplayer.displayImage(item.startImage, startImageView)
                }
                if (payload.titleChanged) {
                    titleView.setText(item.title)
                }
                if (payload.textChanged) {
                    textView.setText(item.text)
                }
                if (payload.titleStyleChanged) {
                    TextViewCompat.setTextAppearance(titleView, item.titleStyle)
                }
                if (payload.textStyleChanged) {
                    TextViewCompat.setTextAppearance(textView, item.textStyle)
                }
                if (payload.endImageChanged) {
                    endImageView.isVisible = item.endImage != null
                    imageDisplayer.displayImage(item.endImage, endImageView)
                }
                if (payload.showDividerChanged) {
                    dividerView.isVisible = item.showDivider
                }
            }
        }
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemRowTwoLinesBinding.bind(itemView)
    }
}
