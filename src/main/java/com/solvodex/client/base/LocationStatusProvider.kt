/*
 * Reports whether location is on, both as an observable stream and as a one-off synchronous check.
 */
package com.solvodex.client.base

import io.reactivex.Observable

interface LocationStatusProvider {
    fun observeStatus(): Observable<Boolean>
    fun isOn(): Boolean
}
