/*
 * Holds one itinerary's fields as an immutable value keyed by itineraryId. Its two images are
 * flattened into the same row through Room embedding.
 */
package com.solvodex.client.v2.data.models.entity

import androidx.room.Embedded
import androidx.room.PrimaryKey

/**
 * The cover_ and route_map_ prefixes keep the two ImageEmbedded column sets apart, so a field
 * named x is stored as both cover_x and route_map_x.
 */
data class ItineraryEntity(
    @PrimaryKey val itineraryId: Long,
    val version: Long,
    val name: String,
    val sequence: Int,
    val description: String?,
    val highlights: String?,
    val notes: String?,
    val packingTips: String?,
    @Embedded(prefix = "cover_") val coverImageEmbedded: ImageEmbedded?,
    @Embedded(prefix = "route_map_") val routeMapImageEmbedded: ImageEmbedded?,
    val branchioLink: String?,
    val cost: Double?,
    val currencyId: Long?,
    val costPrefix: String?,
    val costUnit: String?,
    val bookingUrl: String?,
    val catalogDisplayCurrency: Long?,
    val ontripDisplayCurrency: Long?,
    val scheduleEmbeddeds: List<ScheduleEmbedded>?,
    val months: List<Int>?,
    val customDayTitles: Boolean?,
    val durationDisplay: String?,
    val ctaButtonText: String?,
    val ctaButtonBehavior: Int?

)
