/*
 * Data types for the pre-trip text screen: a parcelable input and a domain state that both carry a
 * nullable title and text, and a UI state with a non-null title and list items.
 */
package com.solvodex.client.ui.my_trips_details.pre_trip_text

import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import kotlinx.parcelize.Parcelize

interface PreTripTextScreenContract {

    @Parcelize
    data class InputData(val title: String?, val text: String?) : IOData.Input

    data class DomainState(val title: String?, val text: String?) : State.Domain

    data class UiState(val title: String, val items: List<Item>) : State.Ui
}
