/*
 * Reports network connectivity, both as an observable stream and as a one-off synchronous check.
 */
package com.solvodex.client.base

import io.reactivex.Observable

interface NetworkStatusProvider {
    fun observeNetworkStatus(): Observable<Boolean>
    fun isConnected(): Boolean
}
