/*
 * Immutable record placing one activity in an itinerary by sequence, with its selection flag and
 * its payment and price kinds.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.PaymentType
import com.solvodex.client.v2.domain.model.enum_.PriceLevel
import com.solvodex.client.v2.domain.model.enum_.PriceType

/**
 * Each cost detail after priceType, including the min/max range and the currency, may be null.
 */
data class ItineraryActivity(
    val itineraryActivityId: Long,
    val activity: Activity,
    val sequence: Int,
    val isSelected: Boolean,
    val paymentType: PaymentType,
    val priceType: PriceType,
    val priceLevel: PriceLevel?,
    val costMin: Double?,
    val costMax: Double?,
    val currency: Currency?,
    val costPrefix: String?,
    val costUnit: String?
)
