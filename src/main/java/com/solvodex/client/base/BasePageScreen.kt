/*
 * Shows a BaseListPm's items as pages in a ViewPager2 with id itemsView, using the same adapter
 * type as list screens.
 */
package com.solvodex.client.base

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.solvodex.client.R
import com.solvodex.client.items.DelegatesFactory
import com.solvodex.client.items.ItemsAdapter

abstract class BasePageScreen<Input : IOData.Input, Pm : BaseListPm<Input>>(
    layoutId: Int
) : BaseScreen<Input, Pm>(layoutId), DelegatesFactory {

    protected var itemsView: ViewPager2? = null

    protected val adapter: ItemsAdapter by lazy { createItemsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no itemsView, the reference stays null and no adapter is attached.
        itemsView = view.findViewById<ViewPager2>(R.id.itemsView)?.also {
            it.adapter = adapter
        }
    }

    protected open fun createItemsAdapter(): ItemsAdapter {
        return ItemsAdapter(this).apply {
            // Scroll state is restored only once the adapter has items, so the current page
            // survives a restore that starts empty.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }
}
