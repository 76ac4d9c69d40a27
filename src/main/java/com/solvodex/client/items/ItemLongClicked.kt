/*
 * Event carrying the item whose row received a long press.
 */
package com.solvodex.client.items

data class ItemLongClicked(val item: Item) : ItemEvent
