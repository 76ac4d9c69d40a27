/*
 * Defines the state and input types for itinerary details: a domain state pairing itinerary data
 * with connectivity, a UI state with title, menu, optional bottom bar and items, and a parcelable
 * id input.
 */
package com.solvodex.client.ui.itinerary_details

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.uikit.bottom_bar.BottomBarModel
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.v2.domain.model.CtaButton
import com.solvodex.client.v2.domain.model.Itinerary
import com.solvodex.client.v2.domain.model.ItineraryModel
import com.solvodex.client.v2.domain.model.TourOperator
import kotlinx.parcelize.Parcelize

interface ItineraryDetailsScreenContract {

    data class DomainState(
        val model: Data<ItineraryModel>,
        val isOnline: Boolean
    ) : State.Domain

    data class UiState(
        val title: String,
        val menu: List<MenuItem>,
        val bottomModel: BottomBarModel?,
        val items: List<Item>,
    ) : State.Ui

    @Parcelize
    data class InputData(val itineraryId: Long) : IOData.Input

    /**
     * Cta is nested here but does not extend Parcel, so it is not a subtype.
     */
    sealed class Parcel {

        data class Cta(
            val itinerary: Itinerary,
            val tourOperator: TourOperator,
            val behavior: CtaButton.Behavior
        )
    }
}
