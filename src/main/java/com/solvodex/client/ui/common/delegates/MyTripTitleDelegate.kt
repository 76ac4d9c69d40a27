/*
 * Shows a title item's text in one TextView, using two steps: a full bind that always sets the
 * text, and a payload bind that changes it only when told it changed.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemMyTripTitleBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.MyTripTitleItem

internal class MyTripTitleDelegate() : GenericDelegate<MyTripTitleItem, MyTripTitleDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_my_trip_title)
    }

    override fun bind(item: MyTripTitleItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        val binding = holder.binding

        binding.textView.text = item.text
    }

    override fun bind(item: MyTripTitleItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // A payload that isn't a MyTripTitleItem.Payload returns after super.bind, so the view
        // keeps the text from the last full or partial bind.
        if (payload !is MyTripTitleItem.Payload) {
            return
        }
        val binding = holder.binding

        if (payload.textChanged) {
            binding.textView.text = item.text
        }
    }

    internal class ViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int,
    ) : BaseViewHolder(parent, layoutId) {

        /**
         * Bound once from itemView, so each bind reuses the same view references.
         */
        val binding = ItemMyTripTitleBinding.bind(itemView)
    }
}
