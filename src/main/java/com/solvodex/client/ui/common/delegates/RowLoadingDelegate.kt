/*
 * Shows a placeholder row for a RowLoadingItem: onCreateViewHolder inflates item_row_loading, and
 * bind applies the default shimmer to its shimmerView.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemRowLoadingBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.uikit.shimmer.setDefaultShimmer

class RowLoadingDelegate : GenericDelegate<RowLoadingItem, RowLoadingDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_row_loading)
    }

    /**
     * Nothing is read from the item, so every loading row looks the same. The shimmer is set on
     * each bind, so a reused holder gets it again.
     */
    override fun bind(item: RowLoadingItem, position: Int, holder: ViewHolder) {
        holder.binding.shimmerView.setDefaultShimmer()
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemRowLoadingBinding.bind(itemView)
    }
}
