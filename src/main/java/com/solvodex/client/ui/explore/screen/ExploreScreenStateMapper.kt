/*
 * Turns the explore screen's domain state into the toolbar menu and the flat list of UI items the
 * screen draws. mapState chooses one branch by priority: loaded content first, then a full-screen
 * error, then loading placeholders. When content is present, two search flags decide what is
 * shown. An opened search with an empty query shows region suggestions, and one with a query shows
 * search results. Otherwise the normal explore feed is built from trip types, recently viewed
 * itineraries and per-region sections, in that order. Each item carries a uniqueProperty key taken
 * from the companion constants or from ids in the data, and CommonUiMapper builds the itinerary
 * cards.
 */
package com.solvodex.client.ui.explore.screen

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.items.ActivityCardBigLoadingItem
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.PopularLoadingItem
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.ui.common.items.SectionItem
import com.solvodex.client.ui.common.items.SliderItem
import com.solvodex.client.ui.common.items.SmallStateItem
import com.solvodex.client.ui.explore.screen.ExploreScreenContract.DomainState
import com.solvodex.client.ui.explore.screen.ExploreScreenContract.UiState
import com.solvodex.client.ui.explore.screen.items.PopularItem
import com.solvodex.client.ui.image.ImageMapper
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.uikit.toUiKitImageWithCircleConfig
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.uikit.toolbar.createMenuIcon
import com.solvodex.client.v2.domain.model.ExploreModel.ExploreRegion
import com.solvodex.client.v2.domain.model.Itinerary
import com.solvodex.client.v2.domain.model.SettingsImage
import com.solvodex.client.v2.domain.model.TourOperator
import com.solvodex.client.v2.domain.model.TripType
import com.solvodex.client.v2.domain.model.enum_.CardArrangement

/**
 * Holds no state of its own, so its output depends only on the domain state passed in and the
 * injected resources and mappers.
 */
class ExploreScreenStateMapper(
    private val resources: Resources,
    private val imageMapper: ImageMapper,
    private val commonUiMapper: CommonUiMapper,
) : ScreenStateMapper<DomainState, UiState> {


    /**
     * Builds the whole UiState in one pass; the search query becomes an empty string when content
     * or the tour operator's search bar text is null.
     */
    override fun mapState(domain: DomainState): UiState {
        return UiState(
            searchQuery = domain.model.content?.tourOperator?.searchBarText ?: "",
            searchOpened = domain.searchOpened,
            menu = if (domain.model.content != null) {
                // The search icon is offered only when content exists; during loading, error or
                // the empty fallback the menu is an empty list.
                listOf(
                    createMenuIcon(
                        id = SEARCH_MENU,
                        drawableRes = R.drawable.ic_uikit_search,
                        style = MenuItem.Style.WITHOUT_BACKGROUND,
                    )
                )
            } else {
                emptyList()
            },
            items = when {
                // Content is checked before error and loading, so content that is still present
                // keeps showing even when an error or loading flag is also set.
                domain.model.content != null -> mapItems(domain)
                domain.model.error != null -> commonUiMapper.mapFullScreenError(domain.model.error)
                // Skeleton items appear only when there is neither content nor error; if none of
                // the three cases holds, the list is empty.
                domain.model.loading -> mapLoadingState()
                else -> emptyList()
            }
        )
    }

    /**
     * A closed search always gives the explore feed, whatever the query holds; only an opened
     * search looks at whether the query is empty.
     */
    private fun mapItems(domain: DomainState): List<Item> =
        when {
            domain.searchOpened && domain.searchQueryEmpty -> {
                mapSearchSuggestions(domain)
            }

            domain.searchOpened && !domain.searchQueryEmpty -> {
                mapSearchResult(domain)
            }

            else -> mapExplore(domain)
        }

    private fun mapSearchSuggestions(domain: DomainState): List<Item> {
        // mapItems is reached only with non-null content, so this null check is a plain guard.
        val content = domain.model.content ?: return emptyList()

        val regions = content.regions
        // With no regions, not even the section header is emitted.
        if (regions.isEmpty()) return emptyList()

        return buildList {
            add(
                SectionItem(
                    uniqueProperty = KEY_SECTION_POPULAR_DESTINATIONS,
                    text = resources.getString(R.string.search_popular_destinations)
                )
            )
            // Regions keep their order, one row each, built by mapToSearchSuggestionItem below.
            addAll(regions.map { it.mapToSearchSuggestionItem() })
        }
    }

    /**
     * The branches are tried in order, so content (even an empty list) takes precedence over an
     * error, and an error over the loading flag.
     */
    private fun mapSearchResult(domain: DomainState): List<Item> {
        val hasContent = domain.searchResult.content != null
        // True only for a non-null, non-empty list, so hasContent && !hasItineraries means the
        // search returned an empty list.
        val hasItineraries = !domain.searchResult.content.isNullOrEmpty()
        val hasError = domain.searchResult.error != null
        val searching = domain.searchResult.loading

        return buildList {
            when {
                hasContent && hasItineraries -> {
                    addAll(
                        domain.searchResult.content!!
                            .mapNotNull {
                                // The !! on the model content holds because this path is entered
                                // only from mapItems, which mapState calls only when content is
                                // non-null; itineraries that map to null are dropped.
                                commonUiMapper.mapItinerary(
                                    it,
                                    style = CardActivityItem.Style.SINGLE,
                                    settings = domain.model.content!!.settings,
                                )
                            }
                    )
                }

                // An empty result shows a not-found state, followed by every region's itineraries
                // under a popular itineraries header.
                hasContent && !hasItineraries -> {
                    add(
                        SmallStateItem(
                            uniqueProperty = KEY_SEARCH_EMPTY,
                            image = ResourceImage(R.drawable.img_uikit_itineraries_not_found),
                            title = resources.getString(R.string.search_not_found)
                        )
                    )
                    add(
                        SectionItem(
                            uniqueProperty = KEY_POPULAR_ITINERARIES,
                            text = resources.getString(R.string.search_popular_itineraries),
                        )
                    )
                    // Itineraries are appended region after region with no per-region headers, so
                    // an itinerary listed in two regions appears twice.
                    domain.model.content?.regions?.forEach {
                        addAll(
                            it.itineraries
                                .mapNotNull {
                                    commonUiMapper.mapItinerary(
                                        it,
                                        style = CardActivityItem.Style.SINGLE,
                                        settings = domain.model.content!!.settings,
                                    )
                                }
                        )
                    }
                }

                hasError -> {
                    // The error items are built with the SEARCH_ERROR key, which the companion
                    // exposes publicly.
                    addAll(commonUiMapper.mapFullScreenError(domain.searchResult.error, SEARCH_ERROR))
                }

                // With no content, no error and no loading flag, the result list stays empty.
                searching -> {
                    addAll(mapSearchingState())
                }
            }
        }
    }

    private fun mapExplore(domain: DomainState): List<Item> {
        val content = domain.model.content ?: return emptyList()

        // Each part returns an empty list for empty input; for example, with no trip types and no
        // recent itineraries the feed holds only the region sections.
        return mapTripTypes(content.settings, content.tourOperator, content.tripTypes) +
                mapRecentItineraries(content.settings, content.recentItineraries) +
                mapRegions(content.settings, content.regions)
    }

    private fun mapTripTypes(
        settings: SettingsImage,
        tourOperator: TourOperator,
        tripTypes: List<TripType>,
    ): List<Item> {
        // Empty input yields nothing, rather than a header with an empty slider.
        if (tripTypes.isEmpty()) return emptyList()

        return buildList {
            add(
                SectionItem(
                    uniqueProperty = KEY_TRIP_TYPES,
                    text = tourOperator.tripTypeText ?: resources.getString(R.string.trip_types_default_title),
                )
            )
            add(
                SliderItem(
                    uniqueProperty = KEY_TRIP_TYPES_SLIDER,
                    items = tripTypes.map {
                        // The trip type id serves as the tile key, and the image gets the circle
                        // configuration built from the settings.
                        PopularItem(
                            uniqueProperty = it.tripTypeId,
                            image = it.image.toUiKitImageWithCircleConfig(imageMapper, settings),
                            text = it.name,
                        )
                    }
                )
            )
        }
    }

    private fun mapRecentItineraries(
        settings: SettingsImage,
        itineraries: List<Itinerary>,
    ): List<Item> {
        // No recently viewed itineraries means no header and no slider.
        if (itineraries.isEmpty()) return emptyList()

        return buildList {
            add(
                SectionItem(
                    uniqueProperty = KEY_RECENT_SECTION,
                    text = resources.getString(R.string.explore_recently_viewed),
                )
            )
            add(
                SliderItem(
                    uniqueProperty = KEY_RECENT,
                    items = itineraries
                        .mapNotNull {
                            // Cards use SLIDER style inside one horizontal slider; the header is
                            // added even when every itinerary maps to null and the slider ends up
                            // empty.
                            commonUiMapper.mapItinerary(
                                it,
                                style = CardActivityItem.Style.SLIDER,
                                settings = settings
                            )
                        }
                )
            )
            for (itinerary in itineraries) {

            }
        }
    }

    private fun mapRegions(
        settings: SettingsImage,
        regions: List<ExploreRegion>,
    ): List<Item> {
        if (regions.isEmpty()) return emptyList()

        return buildList {
            // Regions with no itineraries are skipped entirely, header included.
            regions.forEach { exploreRegion ->
                if (exploreRegion.itineraries.isNotEmpty()) {
                    add(
                        SectionItem(
                            uniqueProperty = KEY_REGION_SECTION_PREFIX + exploreRegion.region.regionId,
                            text = exploreRegion.region.name,
                        )
                    )
                    // VERTICAL adds one full-width card per itinerary straight into the list,
                    // HORIZONTAL wraps them all in a single slider, and any other value leaves
                    // only the header.
                    when (exploreRegion.region.cardArrangement) {
                        CardArrangement.VERTICAL -> {
                            exploreRegion.itineraries.forEach {
                                // return@forEach skips just the current itinerary when
                                // mapItinerary returns null, the same effect as mapNotNull
                                // elsewhere.
                                add(
                                    commonUiMapper.mapItinerary(
                                        it,
                                        style = CardActivityItem.Style.SINGLE,
                                        settings = settings,
                                    ) ?: return@forEach
                                )
                            }
                        }

                        CardArrangement.HORIZONTAL -> {
                            add(
                                SliderItem(
                                    uniqueProperty = KEY_REGION_SLIDER_PREFIX + exploreRegion.region.regionId,
                                    items = exploreRegion.itineraries
                                        .mapNotNull {
                                            commonUiMapper.mapItinerary(
                                                it,
                                                style = CardActivityItem.Style.SLIDER,
                                                settings = settings
                                            )
                                        }

                                )
                            )
                        }

                        else -> {
                            // nothing to do
                        }
                    }

                }
            }
        }
    }

    /**
     * A fixed skeleton with a row, a slider of four tiles keyed popular_loading_0 to
     * popular_loading_3, another row, and one big card, all under literal keys.
     */
    private fun mapLoadingState(): List<Item> {
        return listOf(
            RowLoadingItem(uniqueProperty = "row_loading_0"),
            SliderItem(
                uniqueProperty = "slider_loading",
                items = List(4) { index -> PopularLoadingItem(uniqueProperty = "popular_loading_$index") }
            ),
            RowLoadingItem(uniqueProperty = "row_loading_1"),
            ActivityCardBigLoadingItem(uniqueProperty = "activity_loading_0"),
        )
    }

    /**
     * Three big card placeholders stand in for results while a query is running.
     */
    private fun mapSearchingState(): List<Item> {
        return listOf(
            ActivityCardBigLoadingItem(uniqueProperty = "search_loading_0"),
            ActivityCardBigLoadingItem(uniqueProperty = "search_loading_1"),
            ActivityCardBigLoadingItem(uniqueProperty = "search_loading_2"),
        )
    }

    /**
     * The region id is the row key, and the parcel holds the whole region object.
     */
    private fun ExploreRegion.mapToSearchSuggestionItem() = RowItem(
        uniqueProperty = region.regionId,
        text = region.name,
        showDivider = false,
        parcel = region,
    )

    companion object {
        // Public, unlike the item keys; it is the id given to createMenuIcon for the search icon.
        const val SEARCH_MENU: String = "search"

        private const val KEY_TRIP_TYPES = "trip_types"
        private const val KEY_TRIP_TYPES_SLIDER = "trip_types_slider"
        // Slider and section keys for the recent block differ in order ("slider_" vs "section_"),
        // so the two items never collide.
        private const val KEY_RECENT = "slider_recent"
        private const val KEY_RECENT_SECTION = "section_recent"
        private const val KEY_SEARCH_EMPTY = "search_empty"
        private const val KEY_POPULAR_ITINERARIES = "popular_itineraries"
        private const val KEY_SECTION_POPULAR_DESTINATIONS = "section_popular_destinations"

        // Prefixes are combined with region ids in mapRegions, one key pair per region.
        private const val KEY_REGION_SECTION_PREFIX = "section_region_"
        private const val KEY_REGION_SLIDER_PREFIX = "slider_region_"

        // Key of the search error items, passed to mapFullScreenError and public like SEARCH_MENU.
        const val SEARCH_ERROR = "search_error"
    }
}
