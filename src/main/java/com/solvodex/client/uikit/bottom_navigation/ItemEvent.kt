/*
 * Events from the selection stream; Selected carries the tapped item's id.
 */
package com.solvodex.client.uikit.bottom_navigation

sealed class ItemEvent {
    data class Selected(val id: Any) : ItemEvent()
}
