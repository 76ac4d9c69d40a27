/*
 * Sealed set of four booking-creation outcomes, each with an optional message, so a when
 * expression over them must cover every case.
 */
package com.solvodex.client.v2.domain.model

sealed class BookingCreate {
    abstract val message: String?

    data class AlreadyExist(override val message: String?) : BookingCreate()
    data class BookingRefUsed(override val message: String?) : BookingCreate()
    data class Created(override val message: String?) : BookingCreate()
    /**
     * Only this case also carries a cause, which may be null.
     */
    data class Error(val cause: Throwable?, override val message: String?) : BookingCreate()
}
