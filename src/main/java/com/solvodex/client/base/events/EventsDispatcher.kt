package com.solvodex.client.base.events

abstract class EventsDispatcher(private val firstNode: Any) {

    fun dispatch(event: Event) {

        var node: Any? = firstNode

        // Walk up the chain of parents until some handler consumes the event
        while (node != null) {

            // Non-handlers are skipped but still walked through; if nobody consumes the event, it
            // is dropped.
            if ((node is EventsHandler) && (node.handleEvent(event))) {
                return
            }

            node = getParent(node)
        }
    }

    abstract fun getParent(node: Any?): Any?
}
