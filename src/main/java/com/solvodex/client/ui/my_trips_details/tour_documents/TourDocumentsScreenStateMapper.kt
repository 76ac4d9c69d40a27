/*
 * Turns the observed tour model state into the screen's fixed title and its rows: real rows when
 * content is present, loading placeholders while it loads, and an empty list otherwise.
 */
package com.solvodex.client.ui.my_trips_details.tour_documents

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.v2.domain.model.TourModel

class TourDocumentsScreenStateMapper(
    private val resources: Resources,
    private val commonUiMapper: CommonUiMapper
) : ScreenStateMapper<TourDocumentsScreenContract.DomainState, TourDocumentsScreenContract.UiState> {

    override fun mapState(domain: TourDocumentsScreenContract.DomainState): TourDocumentsScreenContract.UiState {
        return TourDocumentsScreenContract.UiState(
            title = resources.getString(R.string.tour_pre_trip_items),
            items = when {
                // Content is checked before the loading flag, so a refresh that still holds
                // earlier content keeps showing real rows; only without content does loading show
                // LOADING_COUNT placeholder rows.
                domain.model.content != null -> mapItems(domain.model.content)
                domain.model.loading -> commonUiMapper.mapRowLoadings(LOADING_COUNT)
                else -> listOf()
            }
        )
    }

    private fun mapItems(model: TourModel): List<Item> {
        // Makes one row per document type, keyed by its type id. Each row carries the whole tour
        // plus its type, so a click can find that type's items without loading again.
        return model.tour.preTripItemTypes.map {
            RowItem(
                it.preTripItemTypeId,
                null,
                it.name,
                ResourceImage(R.drawable.ic_uikit_arrow_right),
                showDivider = true,
                parcel = TourDetailsScreenContract.PreTripItemParcel(model.tour, it)
            )
        }
    }

    private companion object {
        const val LOADING_COUNT = 5
    }
}
