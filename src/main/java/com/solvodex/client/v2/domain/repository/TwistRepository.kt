/*
 * Declares chat access organised as channels, threads and comments. Each is observed as a
 * Data-wrapped list stream, keyed by an Int id for threads and comments. Writes return
 * Completable: sending text or an Android Uri attachment to a thread, and marking a thread read up
 * to a comment index.
 */
package com.solvodex.client.v2.domain.repository

import android.net.Uri

import com.solvodex.client.base.Data
import com.solvodex.client.v2.domain.model.TwistChannel
import com.solvodex.client.v2.domain.model.TwistComment
import com.solvodex.client.v2.domain.model.TwistThread
import com.solvodex.client.v2.domain.model.TwistUnreadThread

import io.reactivex.Completable
import io.reactivex.Observable

interface TwistRepository {

    /**
     * pollUnreadThreads and observeUnreadThreads share one return type, so callers get the same
     * Data-wrapped list of unread threads from either.
     */
    fun pollUnreadThreads(): Observable<Data<List<TwistUnreadThread>>>
    fun observeUnreadThreads(): Observable<Data<List<TwistUnreadThread>>>
    fun observeTwistChannels(): Observable<Data<List<TwistChannel>>>
    fun observeTwistThreads(channelId: Int): Observable<Data<List<TwistThread>>>
    fun observeTwistComments(threadId: Int): Observable<Data<List<TwistComment>>>

    fun sendComment(threadId: Int, comment: String): Completable
    fun sendAttachment(threadId: Int, uri: Uri): Completable
    fun markThreadAsRead(threadId: Int, commentIndex: Int): Completable
}
