package com.solvodex.client.v2.domain.model.enum_

/**
 * Six statuses for a booking reference, from FOUND or CREATED through NOT_FOUND to ERROR.
 */
enum class BookingRefStatus {
    BOOKING_REF_USED,
    ALREADY_EXISTS,
    FOUND,
    NOT_FOUND,
    CREATED,
    ERROR
}
