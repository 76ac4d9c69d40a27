/*
 * Turns the threads screen's domain state into a title and a list of rows. Loaded threads win over
 * an error, and an error wins over a placeholder list of loading rows. For the rows, archived
 * threads are dropped and pinned threads are moved to the top. A thread counts as unread when its
 * id is in the unread list; an unread thread gets a stronger title style and a coloured dot.
 */
package com.solvodex.client.ui.assistant.screen.threads

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.assistant.screen.threads.ThreadsScreenContract.DomainState
import com.solvodex.client.ui.assistant.screen.threads.ThreadsScreenContract.Parcel
import com.solvodex.client.ui.assistant.screen.threads.ThreadsScreenContract.UiState
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.items.RowTwoLinesItem
import com.solvodex.client.uikit.ResourceImage

class ThreadsScreenMapper(
    private val resources: Resources,
    private val commonUiMapper: CommonUiMapper
) : ScreenStateMapper<DomainState, UiState> {

    /**
     * When both content and an error are present, the content is shown. With neither, the screen
     * gets five loading rows.
     */
    override fun mapState(domain: DomainState): UiState {
        val threads = domain.threads
        return UiState(
            title = domain.title,
            items = when {
                threads.content != null -> mapThreads(domain)
                threads.error != null -> commonUiMapper.mapFullScreenError(
                    error = threads.error,
                    showRetryButton = true,
                    payload = Parcel.Retry
                )
                else -> commonUiMapper.mapRowLoadings(LOADING_ROWS)
            }
        )
    }

    private fun mapThreads(domain: DomainState): List<Item> {
        // If the unread list has no content yet, this set is empty and no thread is marked unread.
        val unreadIds = domain.unreadThreads.content.orEmpty().map { it.threadId }.toSet()
        val threads = domain.threads.content.orEmpty().filter { !it.archived }
        // An empty list, or one where every thread is archived, shows a single full-screen message
        // with the empty-threads text instead of rows.
        if (threads.isEmpty()) {
            return commonUiMapper.mapFullScreenError(null, resources.getString(R.string.threads_empty))
        }
        // Booleans sort with true above false, so descending order puts pinned threads first. The
        // sort is stable, so each group keeps its incoming order; for example, [A, B pinned, C]
        // becomes [B, A, C].
        return threads
            .sortedByDescending { it.pinned }
            .map { thread ->
                val unread = thread.id in unreadIds
                RowTwoLinesItem(
                    uniqueProperty = thread.id,
                    title = thread.title,
                    text = thread.snippet.orEmpty(),
                    titleStyle = if (unread) R.style.SubTitle1 else R.style.Body1,
                    endImage = if (unread) UNREAD_MARKER else null,
                    showDivider = true,
                    parcel = Parcel.Thread(thread.id, thread.title)
                )
            }
    }

    companion object {
        private const val LOADING_ROWS = 5
        val UNREAD_MARKER = ResourceImage(R.drawable.bg_uikit_placeholder_circle, R.color.colorPrimary)
    }
}
