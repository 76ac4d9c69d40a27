/*
 * Represents each possible booking search outcome as a closed set of cases for exhaustive `when`
 * matching.
 */
package com.solvodex.client.v2.domain.model

sealed class BookingSearch {
    data class BookingRefUsed(val message: String) : BookingSearch()
    data class AlreadyExist(val tourModel: TourModel) : BookingSearch()
    data class Found(val bookingNumbers: List<BookingNumber>, val showBookingNumbers: Boolean) : BookingSearch()
    data class NotFound(val message: String) : BookingSearch()
    /**
     * Has no fields, so one shared instance stands for every error result.
     */
    object Error : BookingSearch()
}
