/*
 * Activity entry with sequence, selection flag, payment and price types, and optional cost range
 * with currency.
 */
package com.solvodex.client.v2.data.models.entity

data class ItineraryActivityEntity(
        val activityId: Long,
        val sequence: Int,
        val isSelected: Boolean,
        val paymentType: Int,
        val priceType: Int,
        val priceLevel: Int?,
        val costMin: Double?,
        val costMax: Double?,
        val currencyId: Long?,
        val costPrefix: String?,
        val costUnit: String?
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; it stays
     * null until set.
     */
    var itineraryActivityId: Long? = null
}
