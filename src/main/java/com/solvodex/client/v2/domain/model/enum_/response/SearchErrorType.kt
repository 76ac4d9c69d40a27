package com.solvodex.client.v2.domain.model.enum_.response

/**
 * Two error kinds a search response may carry: BAD_INPUT or TOUR_OPERATOR_DOES_NOT_EXIST.
 */
enum class SearchErrorType {
    BAD_INPUT,
    TOUR_OPERATOR_DOES_NOT_EXIST
}
