/*
 * Renders a page item as a nested vertical list inside a row of an outer list. onCreateViewHolder
 * builds the inner RecyclerView once per holder and gives it an ItemsAdapter whose delegates come
 * from a per-PageDelegate cache, so all page holders made by one PageDelegate reuse the same child
 * delegates. bind, and the payload bind when items changed, push the page's items into that
 * adapter and then call restoreState with the item.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemPageBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.DelegatesFactory
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemDelegate
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.items.ParentDelegate
import com.solvodex.client.ui.common.items.PageItem

class PageDelegate(
    factory: DelegatesFactory
) : ParentDelegate<PageItem, PageDelegate.ViewHolder>(factory) {

    /**
     * Shared by every page holder this delegate creates, so each child item class gets one
     * delegate instance across all nested lists.
     */
    private val cachedDelegatesFactory = CachedDelegatesFactory(factory)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(parent, R.layout.item_page)
        with(holder.binding) {
            // Each holder gets its own layout manager, since a layout manager can be attached to
            // only one RecyclerView.
            itemsView.layoutManager = LinearLayoutManager(holder.itemView.context)
            itemsView.setNestedScrollingEnabled(true)
            // With no item animator, replacing the whole inner list in bind shows no change
            // animations.
            itemsView.itemAnimator = null
            itemsView.setAdapter(
                ItemsAdapter(
                    cachedDelegatesFactory,
                    eventListener,
                    false
                )
            )
            itemsView.setupScrollStateSaving(holder)
        }
        return holder
    }

    override fun bind(item: PageItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        with(holder.binding) {
            // The full item list is replaced on every full bind; restoreState runs only after the
            // new items are in the adapter.
            holder.adapter.setItems(item.items)
            itemsView.restoreState(item)
        }
    }

    override fun bind(item: PageItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Other payload types do nothing beyond the super call, and a PageItem.Payload without
        // itemsChanged leaves the inner list untouched.
        if (payload is PageItem.Payload) {
            with(holder.binding) {
                if (payload.itemsChanged) {
                    holder.adapter.setItems(item.items)
                    itemsView.restoreState(item)
                }
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ) : BaseViewHolder(parent, layoutId) {
        val binding = ItemPageBinding.bind(itemView)
        /**
         * The cast holds because onCreateViewHolder always sets an ItemsAdapter before the holder
         * is returned.
         */
        val adapter: ItemsAdapter get() = binding.itemsView.adapter as ItemsAdapter
    }

    private class CachedDelegatesFactory(
        private val factory: DelegatesFactory
    ) : DelegatesFactory {

        private val cache = mutableMapOf<String, ItemDelegate>()

        override fun create(item: Item): ItemDelegate {
            val className = item::class.java.simpleName
            // The key is the simple class name only, so the first item of a class decides the
            // delegate for all later items of that class, and two classes sharing a simple name in
            // different packages get the same delegate.
            return cache.getOrPut(className) {
                // When the factory returns null the exception escapes getOrPut before anything is
                // stored, so a later call for that class tries the factory again.
                factory.create(item) ?: throw IllegalStateException("No delegate for $className")
            }
        }
    }

}
