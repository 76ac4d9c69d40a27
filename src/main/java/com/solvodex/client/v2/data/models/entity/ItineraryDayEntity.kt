/*
 * One itinerary day with its id, span in days, order, optional texts and optional image.
 */
package com.solvodex.client.v2.data.models.entity

data class ItineraryDayEntity(
        val itineraryDayId: Long,
        val daySpan: Int,
        val sequence: Int,
        val title: String?,
        val subtitle: String?,
        val description: String?,
        val footer: String?,
        val imageEmbedded: ImageEmbedded?
)
