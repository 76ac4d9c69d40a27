/*
 * Builds the text screen's UI state: the title plus a single Body1-styled body item that holds the
 * title and text, with a null title or text replaced by an empty string.
 */
package com.solvodex.client.ui.my_trips_details.pre_trip_text

import com.solvodex.client.R
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.ui.common.items.BodyItem

class PreTripTextScreenStateMapper :
    ScreenStateMapper<PreTripTextScreenContract.DomainState, PreTripTextScreenContract.UiState> {

    override fun mapState(domain: PreTripTextScreenContract.DomainState): PreTripTextScreenContract.UiState =
        PreTripTextScreenContract.UiState(
            domain.title ?: "",
            listOf(
                BodyItem(domain.title ?: "", domain.text ?: "", R.style.Body1, true)
            )
        )
}
