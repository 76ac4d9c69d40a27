/*
 * Binds the details header row, which has a top label, a title and a description, through the
 * generated ItemDetailsHeaderBinding. A full bind sets all three fields with setTextAndVisibility.
 * A partial bind with a DetailsHeaderItem.Payload rewrites only the fields whose flags are set,
 * and a payload of any other type leaves the row unchanged.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemDetailsHeaderBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.DetailsHeaderItem
import com.solvodex.client.uikit.setTextAndVisibility

class DetailsHeaderDelegate : GenericDelegate<DetailsHeaderItem, DetailsHeaderDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(parent, R.layout.item_details_header)

    override fun bind(item: DetailsHeaderItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        val binding = holder.binding
        // Each field goes through setTextAndVisibility, so the text and the view's visibility are
        // updated together.
        binding.topTextView.setTextAndVisibility(item.topLabel)
        binding.titleView.setTextAndVisibility(item.title)
        binding.descriptionTextView.setTextAndVisibility(item.description)
    }

    override fun bind(item: DetailsHeaderItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Flags are checked one by one, so a payload with titleChanged set alone rewrites only
        // titleView.
        if (payload is DetailsHeaderItem.Payload) {
            val binding = holder.binding
            if (payload.topLabelChanged) {
                binding.topTextView.setTextAndVisibility(item.topLabel)
            }
            if (payload.titleChanged) {
                binding.titleView.setTextAndVisibility(item.title)
            }
            if (payload.descriptionChanged) {
                binding.descriptionTextView.setTextAndVisibility(item.description)
            }
        }
    }

    class ViewHolder(parent: ViewGroup, layoutId: Int)
        : BaseViewHolder(parent, layoutId) {

        /**
         * Bound once from the already inflated itemView, so every later bind reuses the same view
         * references without looking them up again.
         */
        val binding: ItemDetailsHeaderBinding = ItemDetailsHeaderBinding.bind(itemView)
    }
}
