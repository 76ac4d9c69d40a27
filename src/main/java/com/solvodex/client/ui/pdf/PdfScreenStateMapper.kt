/*
 * Turns the PDF domain state into what the viewer shows. A null title becomes an empty string and
 * the file content passes through unchanged. The list items are chosen from the load status of the
 * file.
 */
package com.solvodex.client.ui.pdf

import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.items.SpinnerLoadingItem
import com.solvodex.client.ui.pdf.PdfScreenContract.DomainState
import com.solvodex.client.ui.pdf.PdfScreenContract.UiState

class PdfScreenStateMapper(
    private val commonUiMapper: CommonUiMapper,
) : ScreenStateMapper<DomainState, UiState> {

    override fun mapState(
        domain: DomainState
    ): UiState {
        return UiState(
            title = domain.title.orEmpty(),
            file = domain.file.content,
            items = when {
                // The order of the branches sets priority: content, then loading, then error. For
                // example, a state that is loading and also has an error still shows only the
                // spinner, and content with an error shows no items.
                domain.file.content != null -> listOf()
                domain.file.loading -> listOf(SpinnerLoadingItem)
                domain.file.error != null -> commonUiMapper.mapFullScreenError(domain.file.error)
                else -> listOf()
            }
        )
    }
}
