/*
 * Declares setting and observing a single unread-messages flag for chat.
 */
package com.solvodex.client.v2.domain.repository

import io.reactivex.Observable

interface ChatRepository {

    fun setUnreadMessages(isNewMessages: Boolean)

    fun observeUnreadMessages(): Observable<Boolean>
}
