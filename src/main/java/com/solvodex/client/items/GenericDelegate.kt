/*
 * Turns the untyped ItemDelegate bind callbacks into typed bind calls through unchecked casts of
 * the item at position and of the holder. Both base binds record the item in holder.lastItem, so
 * overrides that skip super leave it stale.
 */
package com.solvodex.client.items

import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
abstract class GenericDelegate<T : Item, V : BaseViewHolder> : ItemDelegate() {

    open fun bind(item: T, position: Int, holder: V) {
        holder.lastItem = item
    }

    open fun bind(item: T, position: Int, holder: V, payload: Any) {
        holder.lastItem = item
    }

    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder) {
        bind(items[position] as T, position, holder as V)
    }

    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payload: Any) {
        bind(items[position] as T, position, holder as V, payload)
    }
}
