/*
 * Turns the toolbar's callback properties into RxJava Observables. Each subscription assigns a
 * lambda to the matching listener property and registers a disposable that sets that property back
 * to null, so disposing the subscription detaches it from the view.
 */
package com.solvodex.client.uikit.toolbar

import com.solvodex.client.items.ItemEvent

import io.reactivex.Observable
import io.reactivex.disposables.Disposables

fun ToolbarView.headerClicks(): Observable<Unit> {
    // create runs this block once per subscriber, so no listener is installed until something
    // subscribes.
    return Observable.create<Unit> { emitter ->

        headerClickListener = {
            if (!emitter.isDisposed) {
                // The check drops a click that arrives after disposal.
                emitter.onNext(Unit)
            }
        }

        // Clearing the property on disposal stops the view from keeping the emitter reachable.
        emitter.setDisposable(Disposables.fromAction { headerClickListener = null })
    }
}

fun ToolbarView.backClicks(): Observable<Unit> {
    return Observable.create<Unit> { emitter ->

        backClickListener = {
            if (!emitter.isDisposed) {
                emitter.onNext(Unit)
            }
        }

        emitter.setDisposable(Disposables.fromAction { backClickListener = null })
    }
}

fun ToolbarView.searchBackClicks(): Observable<Unit> {
    return Observable.create<Unit> { emitter ->

        searchBackClickListener = {
            if (!emitter.isDisposed) {
                emitter.onNext(Unit)
            }
        }

        emitter.setDisposable(Disposables.fromAction { searchBackClickListener = null })
    }
}

fun ToolbarView.searchClearClicks(): Observable<Unit> {
    return Observable.create<Unit> { emitter ->

        searchClearClickListener = {
            if (!emitter.isDisposed) {
                emitter.onNext(Unit)
            }
        }

        emitter.setDisposable(Disposables.fromAction { searchClearClickListener = null })
    }
}


fun ToolbarView.menuEvents(): Observable<ItemEvent> {
    return Observable.create<ItemEvent> { emitter ->

        menuEventsListener = {
            if (!emitter.isDisposed) {
                // Unlike the click streams, this one forwards the ItemEvent it receives instead of
                // emitting Unit.
                emitter.onNext(it)
            }
        }

        emitter.setDisposable(Disposables.fromAction { menuEventsListener = null })
    }
}
