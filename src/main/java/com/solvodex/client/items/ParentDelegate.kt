package com.solvodex.client.items

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * Caches one child adapter and one layout state per uniqueProperty, so nested lists keep their
 * items and scroll position when holders are rebound.
 */
abstract class ParentDelegate<T : Item, V : BaseViewHolder>(protected val factory: DelegatesFactory) : GenericDelegate<T, V>() {

    /**
     * Items with equal uniqueProperty, including null, share one adapter and one saved state.
     * Adapters are never removed, and states are removed only by removeState.
     */
    protected val adapters = mutableMapOf<Any?, ItemsAdapter>()
    protected val savedStates = mutableMapOf<Any?, Parcelable>()

    //region ViewState

    /**
     * Sets up scroll listener for recycle view
     * @param[view] recycle view to add scroll listener
     * @param[holder] holder to get parent item
     */
    protected fun RecyclerView.setupScrollStateSaving(holder: RecyclerView.ViewHolder) {
        val view = this
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // State is saved only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    saveState(view, holder)
                }
            }
        })
    }

    /**
     * Saves state of the recycle view's layout manager
     * @param[view] to get layout manager
     * @param[holder] to get parent item
     */
    protected fun saveState(view: RecyclerView, holder: RecyclerView.ViewHolder) {
        // The outer holder's current position decides which item the state is stored under.
        // Without a valid position nothing is saved.
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val parent = holder.itemView.parent as? RecyclerView
            val items = (parent?.adapter as? ItemsAdapter)?.items
            if (items != null && position >= 0 && position < items.size) {
                val item = items[position]
                val state = view.layoutManager?.onSaveInstanceState()
                // If the layout manager returns no state, the earlier entry is kept.
                if (state != null) {
                    savedStates[item.uniqueProperty] = state
                }
            }
        }
    }

    /**
     * Restores view's state through layoutManager onRestoreInstanceState
     * @param[view] to get layout manager
     * @param[item] to get saved state
     */
    protected fun RecyclerView.restoreState(item: Item) {
        val layoutManagerState = savedStates[item.uniqueProperty]
        if (layoutManagerState != null) {
            // Nothing changes when no state was saved, or when no layout manager is set yet.
            layoutManager?.onRestoreInstanceState(layoutManagerState)
        }
    }

    /**
     * Remove saved state
     * @param[item] to remove saved state for
     */
    protected fun removeState(item: Item) {
        savedStates.remove(item.uniqueProperty)
    }

    /**
     * Check if we have state for item
     * @param[item] to check saved state for
     */
    protected fun isStateSaved(item: Item) = savedStates.containsKey(item.uniqueProperty)

    //endregion

    //region Adapter

    /**
     * Suit for Adapter creation and bind
     * Sets up RecyclerView - attaches adapter and sets items
     * @param[view] to set adapter
     * @param[item] to get ViewHolder's associated item
     * @param[items] new items to set
     */
    protected open fun setItems(view: androidx.recyclerview.widget.RecyclerView, item: Item, items: List<Item>) {
        val subAdapter = createOrGetAdapter(item)
        view.adapter = subAdapter
        subAdapter.setItems(items)
    }

    /**
     * Creates new or returns existing Adapter for the item
     * @param[item] to get associated Adapter
     * @return[ItemsAdapter] new or existing subadapter
     */
    protected open fun createOrGetAdapter(item: Item): ItemsAdapter {
        val id = item.uniqueProperty
        // The adapter is created lazily with this delegate's eventListener, so that listener must
        // already be set.
        return adapters[id] ?: ItemsAdapter(factory, eventListener).apply { adapters[id] = this }
    }

    //endregion
}
