/*
 * Pushes each onBootCompleted call to observers as a Unit emission through a relay.
 */
package com.solvodex.client.v2.domain

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class BootObservableImpl : BootObservable {

    /**
     * The relay replays nothing, so subscribers that attach later miss earlier signals.
     */
    private val relay = PublishRelay.create<Unit>()

    override fun observeBootCompleted(): Observable<Unit> {
        return relay
    }

    override fun onBootCompleted() {
        relay.accept(Unit)
    }

}
