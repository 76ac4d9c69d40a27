/*
 * Connects a RecyclerView with id itemsView to a BaseListPm. Items from the model's state fill the
 * adapter, and the adapter's item events flow back into the model's action. Subclasses adjust the
 * layout manager, adapter and animator through the open factory methods.
 */
package com.solvodex.client.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solvodex.client.R
import com.solvodex.client.items.DelegatesFactory
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.items.MarginItemDecoration
import com.solvodex.client.uikit.itemEvents

import me.dmdev.rxpm.bindTo

abstract class BaseListScreen<Input : IOData.Input, Pm : BaseListPm<Input>>(
    layoutId: Int
) : BaseScreen<Input, Pm>(layoutId), DelegatesFactory {

    protected var itemsView: RecyclerView? = null

    /**
     * Created on first use by the overridable factory, so the same adapter serves both view setup
     * and model binding.
     */
    val adapter: ItemsAdapter by lazy { createItemsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no itemsView, the reference stays null and no list setup runs, but
        // binding still uses the adapter.
        itemsView = view.findViewById<RecyclerView>(R.id.itemsView)?.also {
            it.layoutManager = createLayoutManager(requireContext())
            it.adapter = adapter
            it.itemAnimator = createItemAnimator()
            it.addItemDecoration(MarginItemDecoration())
        }
    }

    override fun onBindPresentationModel(pm: Pm) {
        super.onBindPresentationModel(pm)
        pm.itemsState.bindTo { items -> adapter.setItems(items) }
        adapter.itemEvents().bindTo(pm.itemEventsAction)
    }

    protected open fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManagerWithAccurateOffset(context)
    }

    protected open fun createItemsAdapter(): ItemsAdapter {
        return ItemsAdapter(this).apply {
            // Holds back scroll-position restoring until the adapter has items, so a list restored
            // while empty keeps its saved position.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }

    protected open fun createItemAnimator(): RecyclerView.ItemAnimator? {
        // A null animator turns off item change animations unless a subclass supplies one.
        return null
    }
}
