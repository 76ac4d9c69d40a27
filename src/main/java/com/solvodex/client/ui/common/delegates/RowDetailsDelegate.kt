/*
 * Renders a RowDetailsItem as a row with a label, a text and an optional divider.
 * onCreateViewHolder inflates item_row_details and passes the new holder to
 * setItemViewClickListener. The full bind fills all three views. The payload bind redraws only the
 * views whose flags are set in a RowDetailsItem.Payload.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemRowDetailsBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.RowDetailsItem

class RowDetailsDelegate : GenericDelegate<RowDetailsItem, RowDetailsDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_row_details)
            .apply {
                setItemViewClickListener(this)
            }
    }

    override fun bind(item: RowDetailsItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        holder.binding.apply {
            labelView.setText(item.label)

            textView.setText(item.text)

            // isVisible maps false to GONE, so a row without a divider leaves no space for it.
            dividerView.isVisible = item.showDivider
        }
    }

    override fun bind(item: RowDetailsItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Payloads of any other type leave the bound views as they are once the super call has
        // run.
        if (payload is RowDetailsItem.Payload) {
            holder.binding.apply {
                if (payload.labelChanged) {
                    labelView.setText(item.label)
                }
                if (payload.textChanged) {
                    textView.setText(item.text)
                }
                if (payload.showDividerChanged) {
                    dividerView.isVisible = item.showDivider
                }
            }
        }
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemRowDetailsBinding.bind(itemView)
    }
}
