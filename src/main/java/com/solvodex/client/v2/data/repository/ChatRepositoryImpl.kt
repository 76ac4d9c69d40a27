/*
 * Passes the unread-messages flag through to ChatStorage, and drops repeated equal values from its
 * stream so observers see only changes.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.v2.domain.repository.ChatRepository
import com.solvodex.client.v2.domain.repository.ChatStorage
import io.reactivex.Observable

class ChatRepositoryImpl(private val chatStorage: ChatStorage) : ChatRepository {

    override fun setUnreadMessages(isNewMessages: Boolean) = chatStorage.setNewMessages(isNewMessages)

    override fun observeUnreadMessages(): Observable<Boolean> = chatStorage.isNewMessagesObservable().distinctUntilChanged()
}
