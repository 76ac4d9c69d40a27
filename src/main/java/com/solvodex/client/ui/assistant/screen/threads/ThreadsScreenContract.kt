/*
 * Types for the threads screen: its input, the domain state with title, threads and unread
 * threads, the UI state with title and items, and the parcels behind clicks.
 */
package com.solvodex.client.ui.assistant.screen.threads

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.v2.domain.model.TwistThread
import com.solvodex.client.v2.domain.model.TwistUnreadThread
import kotlinx.parcelize.Parcelize

interface ThreadsScreenContract {

    /**
     * The channels screen fills standalone from its selecting mode.
     */
    @Parcelize
    data class InputData(
        val channelId: Int,
        val title: String,
        val standalone: Boolean
    ) : IOData.Input

    data class DomainState(
        val title: String,
        val threads: Data<List<TwistThread>>,
        val unreadThreads: Data<List<TwistUnreadThread>>
    ) : State.Domain

    data class UiState(
        val title: String,
        val items: List<Item>
    ) : State.Ui

    sealed class Parcel {
        /**
         * Thread carries the thread id and title; Retry comes from the error state.
         */
        data class Thread(val threadId: Int, val title: String) : Parcel()
        object Retry : Parcel()
    }
}
