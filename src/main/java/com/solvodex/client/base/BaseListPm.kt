/*
 * A base presentation model for list screens that holds the item list as state and passes each
 * item event from the view to onItemEvent.
 */
package com.solvodex.client.base

import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemEvent

import me.dmdev.rxpm.Action
import me.dmdev.rxpm.State
import me.dmdev.rxpm.action

abstract class BaseListPm<Input : IOData.Input>(
    inputData: Input,
    services: Services
) : BasePm<Input>(inputData, services) {

    val itemsState: State<List<Item>> = asyncState()

    val itemEventsAction: Action<ItemEvent> = action {
        this.doOnNext(::onItemEvent)
    }

    /**
     * Does nothing by default, so events are ignored unless a subclass overrides this.
     */
    open fun onItemEvent(event: ItemEvent) {
    }
}
