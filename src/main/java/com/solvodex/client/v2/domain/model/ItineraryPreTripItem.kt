/*
 * Places one pre-trip item in order by sequence; both the item and its required flag may be null.
 */
package com.solvodex.client.v2.domain.model

data class ItineraryPreTripItem(
    val itineraryPreTripItemId: Long,
    val preTripItem: PreTripItem?,
    val isRequired: Boolean?,
    val sequence: Int
)
