/*
 * Wraps the bar's click listeners as RxJava Observables; subscribing installs a listener that
 * forwards events, and disposing clears it.
 */
package com.solvodex.client.uikit.bottom_bar

import io.reactivex.Observable
import io.reactivex.disposables.Disposables

fun BottomBarView.centerClicks(): Observable<BottomBarModel.ButtonEvent> {
    // The view holds one listener per button, so the newest subscription replaces earlier ones and
    // only it receives clicks.
    return Observable.create { emitter ->
        centerButtonClickListener = { event ->
            if (!emitter.isDisposed) emitter.onNext(event)
        }
        emitter.setDisposable(Disposables.fromAction { centerButtonClickListener = null })
    }
}

fun BottomBarView.endClicks(): Observable<BottomBarModel.ButtonEvent> {
    return Observable.create { emitter ->
        endButtonClickListener = { event ->
            if (!emitter.isDisposed) emitter.onNext(event)
        }
        emitter.setDisposable(Disposables.fromAction { endButtonClickListener = null })
    }
}
