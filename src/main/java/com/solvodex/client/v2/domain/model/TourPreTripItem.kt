package com.solvodex.client.v2.domain.model

/**
 * Tour-specific pre-trip item.
 */
data class TourPreTripItem(
    /**
     * Tour-specific pre-trip item identifier.
     */
    val tourPreTripItemId: Long,

    /**
     * Reference to the pre-trip item definition.
     */
    val preTripItem: PreTripItem,

    /**
     * Display sequence order.
     */
    val sequence: Int,

    /**
     * Whether this item is required for the tour.
     */
    val isRequired: Boolean,

    /**
     * Whether this item has been checked.
     */
    val isChecked: Boolean,
)
