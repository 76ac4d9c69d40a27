/*
 * Declares storage of the new-messages flag, readable directly or as an Observable.
 */
package com.solvodex.client.v2.domain.repository

import io.reactivex.Observable

interface ChatStorage {

    fun isNewMessages(): Boolean
    fun isNewMessagesObservable(): Observable<Boolean>

    fun setNewMessages(isNewMessages: Boolean)
}
