/*
 * Bundles explore-screen data: settings, tour operator, trip types, itineraries grouped by region,
 * and recent itineraries.
 */
package com.solvodex.client.v2.domain.model

data class ExploreModel(
    val settings: SettingsImage,
    val tourOperator: TourOperator,
    val tripTypes: List<TripType>,
    val regions: List<ExploreRegion>,
    val recentItineraries: List<Itinerary>
) {
    /**
     * Groups itineraries under one region.
     */
    data class ExploreRegion(
        val region: Region,
        val itineraries: List<Itinerary>,
    )
}
