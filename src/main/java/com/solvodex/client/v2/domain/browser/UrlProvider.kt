package com.solvodex.client.v2.domain.browser

import com.solvodex.client.v2.domain.model.Itinerary
import com.solvodex.client.v2.domain.model.TourActivity
import com.solvodex.client.v2.domain.model.TourPreTripItem

/**
 * Web pages a screen links to, for the browser to preload.
 */
interface UrlProvider {
    fun getUrls(itinerary: Itinerary): List<String>
    fun getUrls(tourPreTripItems: List<TourPreTripItem>): List<String>
    fun getUrls(tourActivity: TourActivity): List<String>
}
