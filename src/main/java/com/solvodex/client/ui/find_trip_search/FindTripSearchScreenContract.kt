/*
 * Defines the trip search screen's state types: the parcelable query passed in, the domain state
 * holding the selected booking and the search result, and the rendered list with button
 * visibility.
 */
package com.solvodex.client.ui.find_trip_search

import android.os.Parcel
import android.os.Parcelable

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.v2.domain.model.BookingNumber
import com.solvodex.client.v2.domain.model.BookingSearch

import kotlinx.parcelize.Parcelize

interface FindTripSearchScreenContract {

    @Parcelize
    data class InputData(
            val query: String,
    ) : IOData.Input

    /**
     * selected is null when the user has picked nothing and the result does not have exactly one
     * match.
     */
    data class DomainState(
            val selected: BookingNumber?,
            val result: Data<BookingSearch>,
    ) : State.Domain

    data class UiState(
            val items: List<Item>,
            val buttonsVisibility: Boolean,
    ) : State.Ui
}
