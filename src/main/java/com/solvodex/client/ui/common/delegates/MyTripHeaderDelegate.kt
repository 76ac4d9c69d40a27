/*
 * Shows a header item by putting its text into a single TextView. The full bind always writes the
 * text. The payload bind writes it only when a MyTripHeaderItem.Payload reports textChanged, so
 * partial updates skip work that isn't needed.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemMyTripHeaderBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.MyTripHeaderItem

internal class MyTripHeaderDelegate() : GenericDelegate<MyTripHeaderItem, MyTripHeaderDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_my_trip_header)
    }

    override fun bind(item: MyTripHeaderItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        val binding = holder.binding

        binding.textView.text = item.text
    }

    override fun bind(item: MyTripHeaderItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Payloads of any other type are ignored once the base class has seen them, so the text
        // stays as it was last bound.
        if (payload !is MyTripHeaderItem.Payload) {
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
         * The binding is created once per holder from the inflated itemView and reused on every
         * bind.
         */
        val binding = ItemMyTripHeaderBinding.bind(itemView)
    }
}
