/*
 * Describes one timed entry in an itinerary with display text, an optional image, transport
 * details, and an optional ordered list of activities.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.Order
import com.solvodex.client.v2.domain.model.enum_.ShowType

/**
 * time is a plain String, so this class does not enforce any format on it.
 */
data class ItineraryTimeSlot(
    val itineraryTimeSlotId: Long,
    val type: ShowType,
    val time: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val footer: String?,
    val image: Image?,
    val timelineType: Int?,
    val nextTransport: Int?,
    val transportText: String?,
    val orderBy: Order?,
    val itineraryActivities: List<ItineraryActivity>?
)
