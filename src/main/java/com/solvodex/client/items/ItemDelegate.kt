/*
 * Base class for per-view-type delegates that create and bind RecyclerView holders and report user
 * actions as ItemEvent objects. Payload binding splits collection payloads into single-payload
 * calls, and the other hooks do nothing by default. Click listeners look up the tapped item at
 * click time, using the holder's current position in the parent's ItemsAdapter. They then pass an
 * event to eventListener, which must be assigned before the first event is sent.
 */
package com.solvodex.client.items

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemDelegate {
    /**
     * This is lateinit, so sendEvent throws UninitializedPropertyAccessException if no listener
     * was ever assigned.
     */
    lateinit var eventListener: ItemEventListener

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    open fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder) = Unit

    open fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payload: Any) = Unit

    /**
     * Example: payloads [A, [B, null]] lead to single-payload calls with A and then B. Nulls
     * inside collections are skipped.
     */
    open fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                is Collection<*> -> it.forEach { payload ->
                    payload?.let { p -> onBindViewHolder(items, position, holder, p) }
                }
                else -> onBindViewHolder(items, position, holder, it)
            }
        }
    }

    open fun onViewRecycled(holder: RecyclerView.ViewHolder) = Unit

    open fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) = false

    open fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = Unit

    open fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = Unit

    fun sendEvent(event: ItemEvent) = eventListener.onItemEvent(event)

    fun setItemViewClickListener(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The position is read when the click happens, not when the row is bound, so later
                // moves still resolve to the current item. A holder being removed reports
                // NO_POSITION, and its click is dropped.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val recyclerView = holder.itemView.parent as? RecyclerView
                    val items = (recyclerView?.adapter as? ItemsAdapter)?.items
                    if (items != null && position >= 0 && position < items.size) {
                        val item = items[position]
                        sendEvent(ItemClicked(item))
                    }
                }
            }
        })
    }

    inline fun<reified T: Item> View.clicks(holder: RecyclerView.ViewHolder, noinline event: (T, Int) -> ItemEvent) {
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val recyclerView = holder.itemView.parent as? RecyclerView
                    val items = (recyclerView?.adapter as? ItemsAdapter)?.items
                    if (items != null && position >= 0 && position < items.size) {
                        // T is reified, so this cast is checked at runtime and throws
                        // ClassCastException if the item at this position is not a T.
                        val item = items[position] as T
                        sendEvent(event.invoke(item, position))
                    }
                }
            }
        })
    }
}
