package com.solvodex.client.v2.domain.model.enum_

/**
 * Three location-sharing levels: DISABLED, NOT_REQUIRED or REQUIRED.
 */
enum class LocationSharing {
    DISABLED,
    NOT_REQUIRED,
    REQUIRED
}
