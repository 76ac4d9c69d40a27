/*
 * Maps the domain state to list items: channel rows when content exists, a full-screen error with
 * retry when only an error exists, and loading rows otherwise. Unread threads only add counts to
 * the rows.
 */
package com.solvodex.client.ui.assistant.screen.channels

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.assistant.screen.channels.ChannelsScreenContract.DomainState
import com.solvodex.client.ui.assistant.screen.channels.ChannelsScreenContract.Parcel
import com.solvodex.client.ui.assistant.screen.channels.ChannelsScreenContract.UiState
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.uikit.ResourceImage

class ChannelsScreenMapper(
    private val resources: Resources,
    private val commonUiMapper: CommonUiMapper
) : ScreenStateMapper<DomainState, UiState> {

    override fun mapState(domain: DomainState): UiState {
        val channels = domain.channels
        return UiState(
            items = when {
                // Content is checked first, so a Data holding both content and an error shows
                // rows.
                channels.content != null -> mapChannels(domain)
                channels.error != null -> commonUiMapper.mapFullScreenError(
                    error = channels.error,
                    showRetryButton = true,
                    payload = Parcel.Retry
                )
                else -> commonUiMapper.mapRowLoadings(LOADING_ROWS)
            }
        )
    }

    private fun mapChannels(domain: DomainState): List<Item> {
        // Unread threads are grouped by channel; without unread data no channel shows a count.
        // Archived channels are dropped.
        val unread = domain.unreadThreads.content.orEmpty().groupBy { it.channelId }
        return domain.channels.content.orEmpty()
            .filter { !it.archived }
            .map { channel ->
                val unreadCount = unread[channel.id]?.size ?: 0
                // uniqueProperty is the channel id, and the parcel carries the id and name for the
                // click.
                RowItem(
                    uniqueProperty = channel.id,
                    text = channel.name,
                    endText = if (unreadCount > 0) {
                        // Example: three unread threads in a channel give a size of 3 and the
                        // formatted text; zero gives no end text.
                        resources.getString(R.string.channels_unread, unreadCount)
                    } else {
                        null
                    },
                    endImage = ResourceImage(R.drawable.ic_uikit_arrow_right),
                    showDivider = true,
                    parcel = Parcel.Channel(channel.id, channel.name)
                )
            }
    }

    companion object {
        /**
         * Number of placeholder rows shown while channels load.
         */
        private const val LOADING_ROWS = 5
    }
}
