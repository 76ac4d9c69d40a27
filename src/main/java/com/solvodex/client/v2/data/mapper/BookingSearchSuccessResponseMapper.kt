/*
 * Turns a booking-search response into the BookingSearch domain result by switching on its status,
 * and maps the nested booking-number and group-tour parts into domain models. The status decides
 * which nullable response field must be present: FOUND reads the booking list, the used and
 * not-found cases read the message, and the already-exists case reads the itinerary id.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.date_time.toISODateTime
import com.solvodex.client.v2.data.mapper.enum_.toBookingRefStatus
import com.solvodex.client.v2.data.models.response.BookingNumbersPartResponse
import com.solvodex.client.v2.data.models.response.BookingSearchSuccessResponse
import com.solvodex.client.v2.data.models.response.GroupTourPartResponse
import com.solvodex.client.v2.domain.model.BookingNumber
import com.solvodex.client.v2.domain.model.BookingSearch
import com.solvodex.client.v2.domain.model.GroupTour
import com.solvodex.client.v2.domain.model.TourModel
import com.solvodex.client.v2.domain.model.enum_.BookingRefStatus

/**
 * The caller supplies alreadyExistMapper to turn an itinerary id into a TourModel, so this mapper
 * does no lookup of its own.
 */
fun BookingSearchSuccessResponse.toDomain(alreadyExistMapper: (Long) -> TourModel): BookingSearch {
    // Each branch reads its field with !!, so a response whose status and payload disagree throws
    // NullPointerException; any other BookingRefStatus value yields Error.
    return when (status.toBookingRefStatus()) {
        BookingRefStatus.FOUND -> {
            // A missing showBookingNumbers flag counts as false.
            BookingSearch.Found(
                bookingNumbers!!.map { it.toDomain() },
                showBookingNumbers ?: false
            )
        }

        BookingRefStatus.BOOKING_REF_USED -> {
            BookingSearch.BookingRefUsed(message!!)
        }

        BookingRefStatus.NOT_FOUND -> {
            BookingSearch.NotFound(message!!)
        }

        BookingRefStatus.ALREADY_EXISTS -> {
            BookingSearch.AlreadyExist(alreadyExistMapper(userItineraryId!!))
        }

        else -> BookingSearch.Error
    }
}

fun BookingNumbersPartResponse.toDomain(): BookingNumber {
    // A null id becomes 0L.
    return BookingNumber(
        id = id ?: 0L,
        groupTour = groupTour.toDomain(),
        firstName = firstName,
        lastName = lastName
    )
}

fun GroupTourPartResponse.toDomain(): GroupTour {
    // startDate stays null when absent and is otherwise parsed by toISODateTime.
    return GroupTour(
        id = id ?: 0L,
        name = name,
        description = description,
        startDate = startDate?.toISODateTime()
    )
}
