/*
 * Bundles a settings image with one trip type and its itineraries.
 */
package com.solvodex.client.v2.domain.model

data class TripTypeModel(
    val settings: SettingsImage,
    val tripType: TripType,
    val itineraries: List<Itinerary>
)
