package com.solvodex.client.uikit

import com.solvodex.client.items.ItemEvent
import com.solvodex.client.items.ItemsAdapter
import io.reactivex.Observable

/**
 * Exposes an adapter's item events as an RxJava observable through a function call.
 */
fun ItemsAdapter.itemEvents(): Observable<ItemEvent> = events
