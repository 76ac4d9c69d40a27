/*
 * Types for the channels screen: its input, the domain state joining channels and unread threads,
 * the list items, and the parcels that tell the presentation model what was clicked.
 */
package com.solvodex.client.ui.assistant.screen.channels

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.v2.domain.model.TwistChannel
import com.solvodex.client.v2.domain.model.TwistUnreadThread
import kotlinx.parcelize.Parcelize

interface ChannelsScreenContract {

    @Parcelize
    data class InputData(val isSelectingMode: Boolean) : IOData.Input {
        val showBackButton: Boolean get() = isSelectingMode
    }

    data class DomainState(
        val channels: Data<List<TwistChannel>>,
        val unreadThreads: Data<List<TwistUnreadThread>>
    ) : State.Domain

    data class UiState(
        val items: List<Item>
    ) : State.Ui

    /**
     * Channel carries what the threads screen needs; Retry comes from the error state's button.
     */
    sealed class Parcel {
        data class Channel(val channelId: Int, val title: String) : Parcel()
        object Retry : Parcel()
    }
}
