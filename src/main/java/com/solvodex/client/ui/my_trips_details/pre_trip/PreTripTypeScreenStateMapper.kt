/*
 * Maps a pre-trip type screen's domain state to its UI state. The title is taken from the type
 * name of the first item. The rows are the items sorted by sequence, each with optional checkbox
 * and arrow icons, and each carries its source item as its parcel.
 */
package com.solvodex.client.ui.my_trips_details.pre_trip

import com.solvodex.client.R
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.v2.domain.model.TourPreTripItem
import com.solvodex.client.v2.domain.model.enum_.RenderingType

class PreTripTypeScreenStateMapper :
    ScreenStateMapper<PreTripTypeScreenContract.DomainState, PreTripTypeScreenContract.UiState> {

    /**
     * The title uses the first item in content order, not sorted order. If content is null or
     * empty, the title is an empty string and the row list is empty.
     */
    override fun mapState(domain: PreTripTypeScreenContract.DomainState): PreTripTypeScreenContract.UiState =
        PreTripTypeScreenContract.UiState(
            domain.preTripItems.content?.firstOrNull()?.preTripItem?.preTripItemType?.name ?: "",
            domain.preTripItems.content?.let(this@PreTripTypeScreenStateMapper::mapItems)
                .orEmpty()
        )

    private fun mapItems(preTripItems: List<TourPreTripItem>) =
        preTripItems.sortedBy { it.sequence }.map {
            RowItem(
                uniqueProperty = it.tourPreTripItemId,
                startImage = when {
                    // The checked case must come before the plain checkbox-list case, or checked
                    // items would show the off icon. Other rendering types get no start image.
                    it.preTripItem.preTripItemType.renderingType == RenderingType.CHECKBOX_LIST && it.isChecked -> ResourceImage(R.drawable.ic_uikit_checkbox_on)
                    it.preTripItem.preTripItemType.renderingType == RenderingType.CHECKBOX_LIST -> ResourceImage(R.drawable.ic_uikit_checkbox_off)
                    else -> null
                },
                text = it.preTripItem.name,
                endImage = when {
                    // Text is checked first, but both branches give the same arrow, so an item
                    // with either text or a link shows it.
                    !it.preTripItem.text.isNullOrEmpty() -> ResourceImage(R.drawable.ic_uikit_arrow_right)
                    !it.preTripItem.link.isNullOrEmpty() -> ResourceImage(R.drawable.ic_uikit_arrow_right)
                    else -> null
                },
                showDivider = true,
                parcel = it
            )
        }
}
