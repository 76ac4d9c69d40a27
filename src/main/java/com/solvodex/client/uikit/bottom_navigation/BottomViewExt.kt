/*
 * Turns the view's single callback into an Observable. It first emits the current selection, if
 * any, then each tapped id. Disposal clears the callback, and a newer subscription replaces it.
 */
package com.solvodex.client.uikit.bottom_navigation

import io.reactivex.Observable
import io.reactivex.disposables.Disposables

fun BottomView.itemSelectionChanges(): Observable<ItemEvent> {
    return Observable.create<ItemEvent> { emitter ->
        if (!emitter.isDisposed) {
            selectedItem?.let { emitter.onNext(ItemEvent.Selected(it.id)) }
        }
        onItemSelectedCallback = {
            if (!emitter.isDisposed) {
                emitter.onNext(ItemEvent.Selected(it.id))
            }
        }

        emitter.setDisposable(Disposables.fromAction {
            onItemSelectedCallback = null
        })
    }
}
