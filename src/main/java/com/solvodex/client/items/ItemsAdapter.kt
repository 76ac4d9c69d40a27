/*
 * Concrete adapter that forwards its arguments to RxDelegatesAdapter, with async and detectMoves
 * both true by default.
 */
package com.solvodex.client.items

open class ItemsAdapter(
        factory: DelegatesFactory,
        externalListener: ItemEventListener? = null,
        async: Boolean = true,
        detectMoves: Boolean = true
) : RxDelegatesAdapter(async, detectMoves, factory, externalListener)
