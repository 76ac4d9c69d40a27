/*
 * Holds the find-trip screen's contract types: InputData with no fields, the UI state with the
 * query and an optional error, and the domain state with the query and the search result.
 */
package com.solvodex.client.ui.find_trip

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.v2.domain.model.BookingSearch
import kotlinx.parcelize.Parcelize

interface FindTripScreenContract {

    @Parcelize
    object InputData : IOData.Input

    data class UiState(
        val query: String,
        val searchError: String?,
    ) : State.Ui

    data class DomainState(
        val query: String,
        val result: Data<BookingSearch>,
    ) : State.Domain
}
