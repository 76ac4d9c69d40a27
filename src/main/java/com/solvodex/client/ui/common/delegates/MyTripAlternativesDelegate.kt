/*
 * Shows a trip item made of a horizontal, page-snapping carousel of nested items and an optional
 * divider line, and reports the page the user stops on. onCreateViewHolder builds the inner list
 * once per holder, with its own ItemsAdapter that shares this delegate's factory and
 * eventListener. Both bind methods pass item.items into that adapter and scroll to
 * item.selectedPosition. A finished swipe sends ItemSelected through sendEvent, and the model's
 * position is applied only while the list is idle, so neither direction cuts into a gesture.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemMyTripAlternativesBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.DelegatesFactory
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.items.MarginItemDecoration
import com.solvodex.client.items.ParentDelegate
import com.solvodex.client.ui.common.items.MyTripAlternativesItem

internal class MyTripAlternativesDelegate(
    factory: DelegatesFactory,
) : ParentDelegate<MyTripAlternativesItem, MyTripAlternativesDelegate.ViewHolder>(factory) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(parent, R.layout.item_my_trip_alternatives)
        val binding = holder.binding

        // Horizontal, non-reversed layout. The scroll listener below casts the layout manager back
        // to LinearLayoutManager, so it must stay one.
        binding.itemsView.layoutManager = LinearLayoutManager(
            binding.itemsView.context,
            LinearLayoutManager.HORIZONTAL,
            false,
        )
        // PagerSnapHelper moves one page per fling and aligns it when it settles, so once
        // scrolling goes idle the chosen page is fully visible and
        // findFirstCompletelyVisibleItemPosition can find it.
        PagerSnapHelper().attachToRecyclerView(binding.itemsView)
        binding.itemsView.isNestedScrollingEnabled = false
        binding.itemsView.itemAnimator = null

        binding.itemsView.adapter = ItemsAdapter(factory, eventListener, false)
        binding.itemsView.addItemDecoration(MarginItemDecoration())

        // Reports the item the pager settled on once scrolling stops
        binding.itemsView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This returns RecyclerView.NO_POSITION (-1) when no item is fully visible,
                    // for example when the list is empty, and the negative check below then skips
                    // sending an event.
                    val firstCompletelyVisibleItemPosition = (binding.itemsView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (
                        firstCompletelyVisibleItemPosition < 0 ||
                        firstCompletelyVisibleItemPosition > holder.adapter.itemCount
                    ) {
                        return
                    }
                    sendEvent(MyTripAlternativesItem.ItemSelected((binding.itemsView.adapter as ItemsAdapter).getItem(firstCompletelyVisibleItemPosition)))
                }
            }
        })

        return holder
    }

    override fun bind(item: MyTripAlternativesItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        val binding = holder.binding

        holder.adapter.setItems(item.items) {
            // Jump only while idle, because scrolling to the model's position during a drag or
            // settle would pull the page away from the user's gesture.
            if (binding.itemsView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                binding.itemsView.scrollToPosition(item.selectedPosition)
            }
        }

        binding.lineView.isVisible = item.showLine
    }

    override fun bind(
        item: MyTripAlternativesItem,
        position: Int,
        holder: ViewHolder,
        payload: Any,
    ) {
        super.bind(item, position, holder, payload)
        if (payload !is MyTripAlternativesItem.Payload) {
            return
        }
        val binding = holder.binding

        if (payload.itemsChanged) {
            holder.adapter.setItems(item.items) {
                if (binding.itemsView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.itemsView.scrollToPosition(item.selectedPosition)
                }
            }
        }

        if (payload.showLineChanged) {
            binding.lineView.isVisible = item.showLine
        }

        // A change to selectedPosition alone only scrolls, under the same idle guard, and leaves
        // the nested items as they are.
        if (payload.selectedPositionChanged && binding.itemsView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            binding.itemsView.scrollToPosition(item.selectedPosition)
        }
    }

    internal class ViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int,
    ) : BaseViewHolder(parent, layoutId) {

        val binding = ItemMyTripAlternativesBinding.bind(itemView)

        /**
         * The cast works only because onCreateViewHolder sets an ItemsAdapter on itemsView before
         * any bind reads this property.
         */
        val adapter: ItemsAdapter
            get() = binding.itemsView.adapter as ItemsAdapter
    }
}
