/*
 * Maps trip type domain state to the screen title and list. Content gives an optional HTML
 * description followed by itinerary cards. Otherwise an error gives a full-screen error, loading
 * gives fixed placeholders, and anything else gives an empty list.
 */
package com.solvodex.client.ui.trip_type

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.items.ActivityCardBigLoadingItem
import com.solvodex.client.ui.common.items.BodyItem
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.ui.trip_type.TripTypeScreenContract.DomainState
import com.solvodex.client.ui.trip_type.TripTypeScreenContract.UiState
import com.solvodex.client.v2.domain.model.TripTypeModel

class TripTypeScreenStateMapper(
    private val resources: Resources,
    private val commonUiMapper: CommonUiMapper
) : ScreenStateMapper<DomainState, UiState> {

    override fun mapState(domain: DomainState): UiState {
        val content = domain.model.content
        return UiState(
            title = content?.tripType?.name ?: resources.getString(R.string.trip_types_default_title),
            items = when {
                content != null -> mapItems(content)
                domain.model.error != null -> commonUiMapper.mapFullScreenError(domain.model.error)
                domain.model.loading -> mapLoadingState()
                else -> emptyList()
            }
        )
    }

    private fun mapItems(content: TripTypeModel): List<Item> = buildList {
        // A missing or blank description, such as "  ", adds no row.
        content.tripType.description?.takeIf { it.isNotBlank() }?.let {
            add(BodyItem(uniqueProperty = KEY_DESCRIPTION, text = it, enableHtml = true))
        }
        // Appends straight into the list being built, so the description stays first. Itineraries
        // that the common mapper maps to null are dropped.
        content.itineraries.mapNotNullTo(this) {
            commonUiMapper.mapItinerary(it, style = CardActivityItem.Style.SINGLE, settings = content.settings)
        }
    }

    /**
     * The placeholder keys are fixed, so the same rows keep their identity from one loading
     * emission to the next.
     */
    private fun mapLoadingState(): List<Item> = listOf(
        RowLoadingItem(uniqueProperty = "row_loading_0"),
        ActivityCardBigLoadingItem(uniqueProperty = "activity_loading_0"),
        ActivityCardBigLoadingItem(uniqueProperty = "activity_loading_1")
    )

    private companion object {
        const val KEY_DESCRIPTION = "description"
    }
}
