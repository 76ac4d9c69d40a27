/*
 * Shows a SliderItem as a horizontal nested RecyclerView whose own ItemsAdapter is built from the
 * same delegates factory and event listener, so child items render through the same delegates and
 * report to the same listener. The inner list is configured once when the holder is created. The
 * full bind always replaces its items, while the payload bind does so only when itemsChanged is
 * set. In both binds, restoreState(item) is passed as the callback of setItems.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemSliderBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.DelegatesFactory
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.items.MarginItemDecoration
import com.solvodex.client.items.ParentDelegate
import com.solvodex.client.ui.common.items.SliderItem

class SliderDelegate(factory: DelegatesFactory) :
    ParentDelegate<SliderItem, SliderDelegate.ViewHolder>(factory) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_slider).apply holder@{
            binding.itemsView.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Nested scrolling and change animations are turned off for the inner list, so
                // item updates are applied without animation.
                isNestedScrollingEnabled = false
                itemAnimator = null
                adapter = ItemsAdapter(factory, eventListener, false)
                addItemDecoration(MarginItemDecoration())
                setupScrollStateSaving(this@holder)
            }
        }
    }

    override fun bind(item: SliderItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        with(holder.binding) {
            holder.adapter.setItems(item.items) { itemsView.restoreState(item) }
        }
    }

    override fun bind(item: SliderItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        if (payload !is SliderItem.Payload) return
        with(holder) {
            if (payload.itemsChanged) {
                adapter.setItems(item.items) { binding.itemsView.restoreState(item) }
            }
        }
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemSliderBinding.bind(itemView)
        /**
         * This is re-read and cast on every access, so it relies on onCreateViewHolder having
         * installed an ItemsAdapter and throws ClassCastException if another adapter is set.
         */
        val adapter: ItemsAdapter
            get() = binding.itemsView.adapter as ItemsAdapter
    }
}
