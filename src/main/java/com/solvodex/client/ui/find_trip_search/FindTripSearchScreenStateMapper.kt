/*
 * Turns the find-trip search domain state into the list of UI items and a flag for showing the
 * buttons. mapState passes the same domain state to mapContent and mapButtonsVisibility. Content
 * is checked before loading, so the spinner appears only while no result content exists. A Found
 * result gives a description followed by one selectable row per booking, NotFound and
 * BookingRefUsed give a full-screen message, and AlreadyExist gives a tour card from
 * CommonUiMapper.
 */
package com.solvodex.client.ui.find_trip_search

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.items.BodyItem
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.RowTwoLinesItem
import com.solvodex.client.ui.common.items.SpinnerLoadingItem
import com.solvodex.client.ui.find_trip_search.FindTripSearchScreenContract.DomainState
import com.solvodex.client.ui.find_trip_search.FindTripSearchScreenContract.UiState
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.v2.domain.model.BookingSearch
import java.util.Locale
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class FindTripSearchScreenStateMapper(
    private val commonUiMapper: CommonUiMapper,
    private val resources: Resources,
) : ScreenStateMapper<DomainState, UiState> {

    override fun mapState(domain: DomainState): UiState = UiState(
        items = mapContent(domain),
        buttonsVisibility = mapButtonsVisibility(domain)
    )

    private fun mapContent(domain: DomainState): List<Item> = when {
        // Binding content in the subject lets each branch use the smart-cast subtype. An
        // AlreadyExist whose tour card maps to null falls through listOfNotNull to an empty list.
        domain.result.content != null -> when (val content = domain.result.content) {
            is BookingSearch.Found -> mutableListOf<Item>().apply {
                add(
                    BodyItem(
                        uniqueProperty = DESCRIPTION,
                        text = when {
                            // Exactly one booking puts its tour name into the placeholder text. A
                            // Found with zero bookings falls to the generic description and adds
                            // no rows below it.
                            content.bookingNumbers.size == 1 ->
                                resources.getString(
                                    R.string.find_trip_single_result_placeholder,
                                    content.bookingNumbers.first().groupTour.name.orEmpty()
                                )
                            // Two or more bookings use the plain multi-result text without any
                            // tour name.
                            content.bookingNumbers.size > 1 -> resources.getString(R.string.find_trip_multi_result)
                            else -> resources.getString(R.string.find_trip_description)
                        },
                        style = R.style.Body1
                    )
                )
                // Each row is keyed by the booking id and carries the booking as its parcel. Only
                // the row whose id equals the selected booking id gets the filled selector. A
                // missing group tour or start date leaves the title or date text empty.
                addAll(
                    content.bookingNumbers.map { bookingNumber ->
                        RowTwoLinesItem(
                            uniqueProperty = bookingNumber.id,
                            startImage = if (bookingNumber.id == domain.selected?.id)
                                ResourceImage(R.drawable.ic_uikit_selector_selected)
                            else
                                ResourceImage(R.drawable.ic_uikit_selector_empty),
                            title = bookingNumber.groupTour?.name.orEmpty(),
                            text = bookingNumber.groupTour?.startDate?.toString(FORMATTER).orEmpty(),
                            showDivider = false,
                            parcel = bookingNumber
                        )
                    }
                )
            }
            is BookingSearch.NotFound -> listOf(
                FullScreenStateItem(
                    uniqueProperty = ERROR,
                    image = ResourceImage(R.drawable.img_uikit_ghost),
                    title = content.message,
                    subTitle = null,
                    button = null,
                )
            )
            is BookingSearch.BookingRefUsed -> listOf(
                FullScreenStateItem(
                    uniqueProperty = ERROR,
                    image = ResourceImage(R.drawable.img_uikit_ghost),
                    title = content.message,
                    subTitle = null,
                    button = null,
                )
            )
            is BookingSearch.AlreadyExist -> listOfNotNull(
                commonUiMapper.mapTour(
                    tour = content.tourModel.tour,
                    style = CardActivityItem.Style.SINGLE,
                    settings = content.tourModel.settings
                )
            )
            else -> emptyList()
        }
        // Loading is only consulted when there is no content, so stale content stays visible
        // during a reload.
        domain.result.loading -> listOf(SpinnerLoadingItem)
        else -> emptyList()
    }

    private fun mapButtonsVisibility(domain: DomainState): Boolean = with(domain) {
        // True only for a Found result, since any other subtype or null content fails the check.
        result.content != null && result.content is BookingSearch.Found
    }

    private companion object {
        /**
         * Stable key for the description row, kept apart from the booking ids used by the rows.
         */
        const val DESCRIPTION = "description"
        /**
         * NotFound and BookingRefUsed share this key because only one of them is shown at a time.
         */
        const val ERROR = "error"
        /**
         * Full month name and an unpadded day in US English whatever the device locale, so 5 March
         * renders as "March 5".
         */
        val FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("MMMM d").withLocale(Locale.US)
    }
}
