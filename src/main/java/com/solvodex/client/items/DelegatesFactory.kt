/*
 * Picks the delegate for an item; a null result makes RxDelegatesAdapter throw.
 */
package com.solvodex.client.items

interface DelegatesFactory {
    fun create(item: Item): ItemDelegate?
}
