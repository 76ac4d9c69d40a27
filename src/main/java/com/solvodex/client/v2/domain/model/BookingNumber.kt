/*
 * Ties an ID to a GroupTour and an optional first and last name.
 */
package com.solvodex.client.v2.domain.model

data class BookingNumber(
    val id: Long,
    val groupTour: GroupTour,
    val firstName: String?,
    val lastName: String?,
)
