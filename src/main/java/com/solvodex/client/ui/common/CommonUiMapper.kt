/*
 * Declares the contract for turning errors, itineraries, tours and prices into list items and
 * display text for screens. Its constants build the uniqueProperty keys of those items. The card
 * mappers return a nullable Item, so callers must handle styles that produce no card.
 */
package com.solvodex.client.ui.common

import com.solvodex.client.items.Item
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.v2.domain.model.Currency
import com.solvodex.client.v2.domain.model.Itinerary
import com.solvodex.client.v2.domain.model.SettingsImage
import com.solvodex.client.v2.domain.model.Tour
import com.solvodex.client.v2.domain.model.enum_.PriceLevel

interface CommonUiMapper {

    fun mapFullScreenError(
        error: Throwable?,
        customMessage: String? = null,
        showRetryButton: Boolean = false,
        payload: Any? = null
    ): List<Item>

    fun mapRowLoadings(count: Int): List<Item>

    fun mapItinerary(itinerary: Itinerary, style: CardActivityItem.Style, settings: SettingsImage): Item?

    fun mapTour(tour: Tour, style: CardActivityItem.Style, settings: SettingsImage): Item?

    fun mapIncludedPrice(): String

    fun mapPriceLevel(level: PriceLevel?): String?

    fun mapPrice(currency: Currency?, prefix: String?, cost: Double?, unit: String?): String?

    fun mapPriceRange(
        currency: Currency?,
        prefix: String?,
        min: Double?,
        max: Double?,
        unit: String?
    ): String?

    companion object {

        // Used both as the error item's uniqueProperty and as the retry button's payload when none
        // is supplied.
        const val KEY_ERROR = "error"

        // Prefixed to tour and itinerary ids so that a tour and an itinerary with the same id
        // still get different uniqueProperty values.
        const val KEY_TOUR_PREFIX = "tour_"
        const val KEY_ITINERARY_PREFIX = "itinerary_"
    }
}
