/*
 * Keeps the shown list of Items and routes every RecyclerView callback to the delegate that owns
 * the holder's view type. A view type is the index of a delegate in delegates, assigned the first
 * time an Item's reusableId is seen, so getItemViewType must have run for a type before
 * RecyclerView creates or binds its holders. Events that delegates report arrive through
 * onItemEvent and are republished on events and to the external listener.
 */
package com.solvodex.client.items

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Adapter whose view types are the delegates the factory gives for each kind of item ([Item.reusableId]).
 * New item lists are diffed against the shown one, off the main thread when [async].
 */
open class RxDelegatesAdapter(
    private val async: Boolean,
    private val detectMoves: Boolean,
    private val factory: DelegatesFactory,
    private val externalListener: ItemEventListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemEventListener {

    var items: List<Item> = emptyList()
        private set

    private val viewTypes = mutableMapOf<String, Int>()
    private val delegates = mutableListOf<ItemDelegate>()
    private val eventsRelay = PublishRelay.create<ItemEvent>()
    /**
     * Pending background diff; disposing it in setItems keeps an older diff from being applied
     * after a newer list.
     */
    private var diffing: Disposable? = null

    val events: Observable<ItemEvent> get() = eventsRelay

    fun setItems(items: List<Item>, completed: (() -> Unit)? = null) {
        diffing?.dispose()
        val old = this.items
        // The diff runs inline when async is off or nothing is shown yet, since a diff from an
        // empty list only inserts every row.
        if (!async || old.isEmpty()) {
            apply(items, DiffUtil.calculateDiff(DiffCallback(old, items), detectMoves), completed)
        } else {
            // The diff is computed against old as captured now and applied on the main thread,
            // where items and the notifications must change together.
            diffing = Single.fromCallable { DiffUtil.calculateDiff(DiffCallback(old, items), detectMoves) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { diff -> apply(items, diff, completed) }
        }
    }

    private fun apply(items: List<Item>, diff: DiffUtil.DiffResult, completed: (() -> Unit)?) {
        // items is replaced before the updates are dispatched, so binds they trigger read the new
        // list; completed runs only after that.
        this.items = items
        diff.dispatchUpdatesTo(this)
        completed?.invoke()
    }

    override fun onItemEvent(event: ItemEvent) {
        eventsRelay.accept(event)
        externalListener?.onItemEvent(event)
    }

    fun getItem(position: Int): Item = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The factory is asked only for the first item of each reusableId, and later items with
        // the same id reuse that delegate. For example, ids a, b, a give view types 0, 1, 0.
        return viewTypes.getOrPut(item.reusableId) {
            val delegate = factory.create(item)
                ?: throw IllegalStateException("No delegate for ${item::class.qualifiedName}")
            delegate.eventListener = this
            delegates.add(delegate)
            delegates.size - 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegates[holder.itemViewType].onBindViewHolder(items, position, holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // A non-empty payload list is passed whole as the delegate's single payload argument.
            delegates[holder.itemViewType].onBindViewHolder(items, position, holder, payloads)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        delegates[holder.itemViewType].onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].onViewDetachedFromWindow(holder)
    }

    private class DiffCallback(private val old: List<Item>, private val new: List<Item>) : DiffUtil.Callback() {

        override fun getOldListSize() = old.size

        override fun getNewListSize() = new.size

        override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition].areItemsTheSame(new[newPosition])

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition].areContentsTheSame(new[newPosition])

        /**
         * The payload comes from the new item, which is given the old one to compare with.
         */
        override fun getChangePayload(oldPosition: Int, newPosition: Int) = new[newPosition].getChangePayload(old[oldPosition])
    }
}
