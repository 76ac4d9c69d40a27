/*
 * Shows a loading placeholder row for popular content: the holder inflates item_popular_loading
 * and every bind applies the default shimmer to its shimmer view.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemPopularLoadingBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.PopularLoadingItem
import com.solvodex.client.uikit.shimmer.setDefaultShimmer

class PopularLoadingDelegate : GenericDelegate<PopularLoadingItem, PopularLoadingDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_popular_loading)
    }

    override fun bind(item: PopularLoadingItem, position: Int, holder: ViewHolder) {
        with(holder.binding) {
            // This runs on every bind, so a recycled holder gets the shimmer set up again. No
            // field of the item is read.
            shimmerView.setDefaultShimmer()
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ) : BaseViewHolder(parent, layoutId) {
        val binding = ItemPopularLoadingBinding.bind(itemView)
    }

}
