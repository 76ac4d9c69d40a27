/*
 * Declares the screen's data types: parcelable input with the tour id and a location-monitoring
 * flag, domain state holding participants as Data, and UI state holding the item list.
 */
package com.solvodex.client.ui.my_trips_details.location_statuses

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.v2.domain.model.TourParticipant
import kotlinx.parcelize.Parcelize

interface LocationStatusesScreenContract {

    /**
     * Parcelize generates the Parcelable code that lets toBundle store this input.
     */
    @Parcelize
    data class InputData(
        val tourId: Long,
        val isNeedToMonitorLocation: Boolean,
    ) : IOData.Input

    data class DomainState(
        val users: Data<List<TourParticipant>>,
    ) : State.Domain

    data class UiState(
        val items: List<Item>,
    ) : State.Ui

}
