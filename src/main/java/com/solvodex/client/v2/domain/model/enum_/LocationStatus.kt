package com.solvodex.client.v2.domain.model.enum_

/**
 * Six location statuses, from NOT_REPORTED through the allowed, denied and restricted cases to
 * UNKNOWN.
 */
enum class LocationStatus {
    NOT_REPORTED,
    ALWAYS_ALLOWED,
    ALWAYS_WHILE_IN_USE,
    DENIED,
    RESTRICTED,
    UNKNOWN
}
