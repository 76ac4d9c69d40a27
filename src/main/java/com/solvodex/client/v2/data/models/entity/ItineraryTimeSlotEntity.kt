/*
 * Holds one itinerary time slot as immutable values; id, type and time are required, and every
 * other field may be null.
 */
package com.solvodex.client.v2.data.models.entity

data class ItineraryTimeSlotEntity(
    val itineraryTimeSlotId: Long,
    val type: Int,
    val time: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val footer: String?,
    val imageEmbedded: ImageEmbedded?,
    val timelineType: Int?,
    val nextTransport: Int?,
    val transportText: String?,
    val orderBy: Int?
)
