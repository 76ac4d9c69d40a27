/*
 * Declares the screen's parcelable input, its domain state (sync flag and trips data) and its UI
 * state (rendered items).
 */
package com.solvodex.client.ui.my_trips.trips

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.v2.domain.model.TripsModel

import kotlinx.parcelize.Parcelize

interface TripsScreenContract {

    @Parcelize
    data class InputData(val tourId: Long?) : IOData.Input

    data class DomainState(
        val isSyncing: Boolean,
        val model: Data<TripsModel>
    ) : State.Domain

    data class UiState(
        val items: List<Item>,
    ) : State.Ui
}
