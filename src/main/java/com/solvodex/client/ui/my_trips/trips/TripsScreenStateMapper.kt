/*
 * Builds the trips list items from a DomainState: a loading skeleton, a full-screen error,
 * sectioned tour cards or a full-screen empty state. Tours are grouped into active, upcoming and
 * past sections. Each group is sorted by start time and rendered through CommonUiMapper, and a
 * "find trip" prompt is added at the end. The KEY_FIND_TRIP payload on both button types is what
 * TripsScreenPm matches to open trip search.
 */
package com.solvodex.client.ui.my_trips.trips

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.items.ActivityCardBigLoadingItem
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.ui.common.items.SectionItem
import com.solvodex.client.ui.common.items.SmallStateItem
import com.solvodex.client.ui.my_trips.trips.TripsScreenContract.DomainState
import com.solvodex.client.ui.my_trips.trips.TripsScreenContract.UiState
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.v2.domain.model.SettingsImage
import com.solvodex.client.v2.domain.model.Tour

class TripsScreenStateMapper(
    private val resources: Resources,
    private val commonUiMapper: CommonUiMapper,
) : ScreenStateMapper<DomainState, UiState> {

    /**
     * Branch order sets precedence: loading or syncing wins over an error, and an error wins over
     * content. So a model with both an error and tours while syncing still shows the skeleton.
     * Content that is null with no error falls to the empty list.
     */
    override fun mapState(domain: DomainState): UiState =
        UiState(
            items = when {
                domain.model.loading || domain.isSyncing -> mapLoadingState()
                domain.model.error != null -> commonUiMapper.mapFullScreenError(null)
                domain.model.content?.tours.isNullOrEmpty().not() -> {
                    // Reached only after the previous branch has established that content exists
                    // and its tours are non-empty.
                    mapSections(domain.model.content!!.tours, domain.model.content!!.settings)
                }
                domain.model.content?.tours?.isEmpty() == true -> mapFullScreenEmpty()
                else -> emptyList()
            },
        )

    private fun mapSections(
        tours: List<Tour>,
        settings: SettingsImage,
    ): List<Item> {
        val result = mutableListOf<Item>()

        val toursBySections = mutableMapOf<String, MutableList<Tour>>()
        // isUpComing is tested first, so a tour flagged upcoming goes to upcoming whatever isPast
        // says. Tours that are neither upcoming nor past count as active, and the rest as past.
        tours.forEach { tour ->
            val key = when {
                tour.isUpComing -> KEY_UPCOMING_SECTION
                tour.isPast.not() -> KEY_ACTIVE_SECTION
                else -> KEY_PAST_SECTION
            }
            toursBySections.getOrPut(key) { mutableListOf() }
                .add(tour)
        }

        // Sections are always appended in the order active, upcoming, past, whatever order the map
        // holds. Groups with no tours return nothing, so they get no header.
        result.addAll(
            mapSection(
                sectionId = KEY_ACTIVE_SECTION,
                sectionTitle = resources.getString(R.string.tour_active),
                tours = toursBySections[KEY_ACTIVE_SECTION]?.sortedBy { it.startDatetime },
                settings = settings,
            ),
        )

        result.addAll(
            mapSection(
                sectionId = KEY_UPCOMING_SECTION,
                sectionTitle = resources.getString(R.string.tour_upcoming),
                tours = toursBySections[KEY_UPCOMING_SECTION]?.sortedBy { it.startDatetime },
                settings = settings,
            ),
        )

        // Past tours are sorted newest first: tours starting on day 1 and day 5 are listed as day
        // 5, then day 1. This is the only section with a bold header.
        result.addAll(
            mapSection(
                sectionId = KEY_PAST_SECTION,
                sectionTitle = resources.getString(R.string.tour_past),
                tours = toursBySections[KEY_PAST_SECTION]?.sortedByDescending { it.startDatetime },
                settings = settings,
                bold = true,
            ),
        )

        // Appended after the sections whenever any tours exist. Its button payload is what
        // TripsScreenPm checks to open trip search.
        result.add(
            SmallStateItem(
                uniqueProperty = KEY_FIND_TRIP,
                title = resources.getString(R.string.not_seeing_trip),
                button = SmallStateItem.Button(
                    text = resources.getString(R.string.find_trip),
                    payload = KEY_FIND_TRIP,
                ),
            ),
        )

        return result
    }

    private fun mapSection(
        sectionId: String,
        sectionTitle: String,
        tours: List<Tour>?,
        settings: SettingsImage,
        bold: Boolean = false,
    ): List<Item> {
        // A null group means no tour fell into this section, so no header is produced.
        tours ?: return emptyList()

        return mutableListOf<Item>().apply {
            add(
                SectionItem(
                    uniqueProperty = sectionId,
                    text = sectionTitle,
                    bold = bold,
                ),
            )
            // mapNotNull skips tours for which mapTour returns null. A header can therefore stand
            // with no cards beneath it.
            addAll(
                tours.mapNotNull {
                    commonUiMapper.mapTour(it, CardActivityItem.Style.SINGLE, settings)
                },
            )
        }
    }

    /**
     * The RowLoadingItem here is what TripsScreenPm waits to see gone before scrolling to a tour.
     */
    private fun mapLoadingState() =
        listOf(
            RowLoadingItem("row_loading_0"),
            ActivityCardBigLoadingItem("activity_loading_0"),
            ActivityCardBigLoadingItem("activity_loading_1"),
        )

    /**
     * Shown only when content exists with an empty tour list. Its button carries KEY_FIND_TRIP
     * like the small prompt.
     */
    private fun mapFullScreenEmpty() =
        listOf(
            FullScreenStateItem(
                uniqueProperty = "find_trip_section",
                image = ResourceImage(R.drawable.img_uikit_trips_not_found),
                title = resources.getString(R.string.trips_empty),
                subTitle = resources.getString(R.string.not_seeing_trip),
                button = FullScreenStateItem.Button(
                    text = resources.getString(R.string.find_trip),
                    payload = KEY_FIND_TRIP,
                ),
            ),
        )

    companion object {
        // Public because TripsScreenPm compares button payloads against it. It also serves as the
        // small prompt's uniqueProperty.
        const val KEY_FIND_TRIP = "find_trip"
        private const val KEY_FIND_TRIP_SECTION = "find_trip_section"
        private const val KEY_ACTIVE_SECTION = "active_section"
        private const val KEY_UPCOMING_SECTION = "upcoming_section"
        private const val KEY_PAST_SECTION = "past_section"
    }
}
