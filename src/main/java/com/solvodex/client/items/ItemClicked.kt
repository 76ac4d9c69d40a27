/*
 * Event carrying the item whose row was tapped, as sent by setItemViewClickListener.
 */
package com.solvodex.client.items

data class ItemClicked(val item: Item) : ItemEvent
