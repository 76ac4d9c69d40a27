package com.solvodex.client.v2.domain.model.enum_

/**
 * Three booking stages, declared in order from NOT_REQUESTED through REQUESTED to CONFIRMED.
 */
enum class BookingState {
    NOT_REQUESTED,
    REQUESTED,
    CONFIRMED
}
