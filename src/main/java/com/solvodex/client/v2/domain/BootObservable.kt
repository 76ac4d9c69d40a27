/*
 * Contract for broadcasting a boot-completed signal to subscribers.
 */
package com.solvodex.client.v2.domain

import io.reactivex.Observable

interface BootObservable {

    fun observeBootCompleted(): Observable<Unit>

    fun onBootCompleted()

}
