/*
 * Holds the data types of the tour documents screen: the parcelable tour id it opens with, the
 * loading-or-loaded tour model it observes, and the title plus list items it shows.
 */
package com.solvodex.client.ui.my_trips_details.tour_documents

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.v2.domain.model.TourModel
import kotlinx.parcelize.Parcelize

interface TourDocumentsScreenContract {

    @Parcelize
    data class InputData(val tourId: Long) : IOData.Input

    data class DomainState(val model: Data<TourModel>) : State.Domain

    data class UiState(
        val title: String,
        val items: List<Item>
    ) : State.Ui

}
