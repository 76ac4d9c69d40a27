/*
 * Event bus over a serialized PublishRelay; subscribers receive only events posted after they
 * subscribe.
 */
package com.solvodex.client.base

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class RxBus {

    private val relay = PublishRelay.create<Any>().toSerialized()

    fun post(event: Any) = relay.accept(event)

    fun observable(): Observable<Any> = relay
}
