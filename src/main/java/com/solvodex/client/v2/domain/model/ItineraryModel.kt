/*
 * Bundles an itinerary with its settings, currency list and tour operator as one immutable value.
 */
package com.solvodex.client.v2.domain.model

data class ItineraryModel(
    val settings: SettingsImage,
    val currencies: List<Currency>,
    val itinerary: Itinerary,
    val tourOperator: TourOperator
)
