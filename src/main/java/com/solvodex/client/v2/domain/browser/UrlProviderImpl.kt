/*
 * Collects candidate web pages from an itinerary, pre-trip items or an activity, dropping links
 * flagged as deep links. pages() then keeps only http(s) strings that FileRepository doesn't
 * classify as PDF or audio, without nulls and de-duplicated in first-seen order.
 */
package com.solvodex.client.v2.domain.browser

import com.solvodex.client.v2.domain.model.Itinerary
import com.solvodex.client.v2.domain.model.PreTripItem
import com.solvodex.client.v2.domain.model.TourActivity
import com.solvodex.client.v2.domain.model.TourPreTripItem
import com.solvodex.client.v2.domain.repository.FileRepository

class UrlProviderImpl(private val fileRepository: FileRepository) : UrlProvider {

    override fun getUrls(itinerary: Itinerary): List<String> =
        (listOf(itinerary.bookingUrl) + itinerary.itineraryPreTripItems.orEmpty().map { it.preTripItem?.webLink() }).pages()

    override fun getUrls(tourPreTripItems: List<TourPreTripItem>): List<String> =
        tourPreTripItems.map { it.preTripItem.webLink() }.pages()

    override fun getUrls(tourActivity: TourActivity): List<String> =
        (listOf(tourActivity.activity.website) +
            tourActivity.documents.orEmpty().map { it.ontripDocument }.filterNot { it.deepLink }.map { it.link }).pages()

    private fun PreTripItem.webLink(): String? = link?.takeUnless { isDeepLink }

    private fun List<String?>.pages(): List<String> = filterNotNull()
        .filter { it.startsWith("http") && !fileRepository.isPdf(it) && !fileRepository.isAudio(it) }
        .distinct()
}
