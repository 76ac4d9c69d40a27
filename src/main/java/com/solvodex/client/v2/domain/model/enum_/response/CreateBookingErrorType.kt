package com.solvodex.client.v2.domain.model.enum_.response

/**
 * Five error kinds a create-booking response may carry, from BAD_INPUT to a group-tour join
 * failure.
 */
enum class CreateBookingErrorType {
    BAD_INPUT,
    NOT_FOUND,
    MULTIPLE_REFS,
    TOUR_OPERATOR_DOES_NOT_EXIST,
    ERROR_ADDING_USER_TO_GROUP_TOUR
}
