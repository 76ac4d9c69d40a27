/*
 * Shows a placeholder for a large activity card while content is loading. The delegate inflates
 * the loading layout into its ViewHolder, and each bind starts the default shimmer on that
 * layout's shimmer view.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemActivityCardBigLoadingBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.ActivityCardBigLoadingItem
import com.solvodex.client.uikit.shimmer.setDefaultShimmer

class ActivityCardBigLoadingDelegate : GenericDelegate<ActivityCardBigLoadingItem, ActivityCardBigLoadingDelegate.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_activity_card_big_loading)
    }

    override fun bind(
        item: ActivityCardBigLoadingItem,
        position: Int,
        holder: ViewHolder
    ) {
        super.bind(item, position, holder)
        with(holder.binding) {
            // The shimmer is set in bind rather than at creation, so a recycled holder gets it
            // again each time it is bound.
            shimmerView.setDefaultShimmer()
        }
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        /**
         * The binding is made once per holder from the inflated item view and reused on every
         * bind.
         */
        val binding = ItemActivityCardBigLoadingBinding.bind(itemView)
    }
}
