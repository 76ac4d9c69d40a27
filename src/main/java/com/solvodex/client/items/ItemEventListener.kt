/*
 * Receives each ItemEvent that a delegate passes to sendEvent.
 */
package com.solvodex.client.items

interface ItemEventListener {
    fun onItemEvent(event: ItemEvent)
}
