/*
 * Holds one itinerary day: its id, span and sequence numbers, optional texts and image, and
 * optional time slots.
 */
package com.solvodex.client.v2.domain

import com.solvodex.client.v2.domain.model.Image
import com.solvodex.client.v2.domain.model.ItineraryTimeSlot

data class ItineraryDay(
    val itineraryDayId: Long,
    val daySpan: Int,
    val sequence: Int,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val footer: String?,
    val image: Image?,
    val itineraryTimeSlots: List<ItineraryTimeSlot>?,
)
