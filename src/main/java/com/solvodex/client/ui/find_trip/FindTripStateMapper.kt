/*
 * Turns the find-trip domain state into UI state: the query is copied as is, and a NotFound result
 * becomes one of two messages chosen by whether the Chat feature is enabled.
 */
package com.solvodex.client.ui.find_trip

import com.solvodex.client.Chat
import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.features.FeaturesRepository
import com.solvodex.client.ui.find_trip.FindTripScreenContract.DomainState
import com.solvodex.client.ui.find_trip.FindTripScreenContract.UiState
import com.solvodex.client.v2.domain.model.BookingSearch

class FindTripStateMapper(
    private val resources: Resources,
    private val features: FeaturesRepository,
) : ScreenStateMapper<DomainState, UiState> {

    override fun mapState(domain: DomainState): UiState {
        return UiState(
            query = domain.query,
            searchError = when {
                // For example, NotFound with Chat enabled gives find_trip_not_found_text, and with
                // Chat disabled it gives the no_chat text; a found result, null content or any
                // other content gives no error.
                domain.result.content != null && domain.result.content is BookingSearch.NotFound
                    && features.isEnabled(Chat) -> {
                    resources.getString(R.string.find_trip_not_found_text)
                }
                domain.result.content != null && domain.result.content is BookingSearch.NotFound
                    && !features.isEnabled(Chat) -> {
                    resources.getString(R.string.find_trip_not_found_text_no_chat)
                }
                else -> null
            },
        )
    }
}
