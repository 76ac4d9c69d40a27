/*
 * Converts raw integer, long and string codes from the data layer into domain enum constants, and
 * for some enums converts constants back into codes. Each mapper is an extension function built on
 * a single `when`. Most forward mappers call `error()` on an unrecognised value, which throws
 * `IllegalStateException` and aborts the whole mapping. `toLocationStatus` instead falls back to
 * `UNKNOWN`, and `toOnTripDocumentsType` treats null as `FROM_ACTIVITY`. The number pairs in a
 * forward mapper and its reverse mapper must be kept identical for a value to round-trip.
 */
package com.solvodex.client.v2.data.mapper.enum_

import com.solvodex.client.v2.domain.model.enum_.ActivityType
import com.solvodex.client.v2.domain.model.enum_.Align
import com.solvodex.client.v2.domain.model.enum_.BookingRefStatus
import com.solvodex.client.v2.domain.model.enum_.BookingState
import com.solvodex.client.v2.domain.model.enum_.CardArrangement
import com.solvodex.client.v2.domain.model.enum_.CurrencyEnum
import com.solvodex.client.v2.domain.model.enum_.EntryType
import com.solvodex.client.v2.domain.model.enum_.EventEnum
import com.solvodex.client.v2.domain.model.enum_.LocationSharing
import com.solvodex.client.v2.domain.model.enum_.LocationStatus
import com.solvodex.client.v2.domain.model.enum_.NotificationStatus
import com.solvodex.client.v2.domain.model.enum_.OntripDocumentType
import com.solvodex.client.v2.domain.model.enum_.OntripDocumentsType
import com.solvodex.client.v2.domain.model.enum_.Order
import com.solvodex.client.v2.domain.model.enum_.PaymentType
import com.solvodex.client.v2.domain.model.enum_.PositionStatus
import com.solvodex.client.v2.domain.model.enum_.PriceLevel
import com.solvodex.client.v2.domain.model.enum_.PriceType
import com.solvodex.client.v2.domain.model.enum_.ProviderType
import com.solvodex.client.v2.domain.model.enum_.RenderingType
import com.solvodex.client.v2.domain.model.enum_.ShowType
import com.solvodex.client.v2.domain.model.enum_.Source

/**
 * Codes start at 1, so 0, negatives and anything above 2 throw.
 */
fun Int.toAlign() = when (this) {
    1 -> Align.SYMBOL_PRE_VALUE
    2 -> Align.VALUE_PRE_SYMBOL
    else -> error("Unknown Align")
}

fun Int.toRenderingType() = when (this) {
    1 -> RenderingType.TEXT
    2 -> RenderingType.CHECKBOX_LIST
    3 -> RenderingType.LINK
    4 -> RenderingType.REGULAR_LIST
    else -> error("Unknown RenderingType")
}

/**
 * Matching is exact and case-sensitive, so "google" or "Google " (with a trailing space) throws.
 */
fun String.toSource() = when (this) {
    "Google" -> Source.GOOGLE
    "Curated Planet" -> Source.CURATED_PLANET
    else -> error("Unknown Source")
}

fun String.toCardArrangement() = when (this) {
    "horizontal" -> CardArrangement.HORIZONTAL
    "vertical" -> CardArrangement.VERTICAL
    else -> error("Unknown CardArrangement")
}

fun Int.toOntripDocumentType() = when (this) {
    1 -> OntripDocumentType.FILE
    2 -> OntripDocumentType.LINK
    else -> error("Unknown OntripDocumentType")
}

/**
 * The receiver is nullable, and both null and 0 give `FROM_ACTIVITY`. A null read here therefore
 * comes back as 0 from `toInt`, not as null.
 */
fun Int?.toOnTripDocumentsType() = when (this) {
    0 -> OntripDocumentsType.FROM_ACTIVITY
    1 -> OntripDocumentsType.FROM_TOUR_ACTIVITY
    null -> OntripDocumentsType.FROM_ACTIVITY
    else -> error("Unknown OntripDocumentsType")
}

/**
 * Every constant other than `FROM_ACTIVITY` falls through `else` to 1. A constant added to
 * `OntripDocumentsType` would therefore encode as 1 without any compile error.
 */
fun OntripDocumentsType.toInt(): Int = when (this) {
    OntripDocumentsType.FROM_ACTIVITY -> 0
    else -> 1
}

fun Int.toActivityType() = when (this) {
    1 -> ActivityType.THINGS_TO_DO
    2 -> ActivityType.FOOD_AND_DRINK
    3 -> ActivityType.LODGING
    4 -> ActivityType.TRANSPORTATION
    else -> error("Unknown ActivityType")
}

/**
 * Codes start at 0 here, not at 1 as in `toAlign`. `toInt` below is the exact inverse: 2 maps to
 * `PREPAID_ADD_ON`, which maps back to 2.
 */
fun Int.toPaymentType() = when (this) {
    0 -> PaymentType.COST_IS_INCLUDED
    1 -> PaymentType.PAY_AT_LOCATION
    2 -> PaymentType.PREPAID_ADD_ON
    else -> error("Unknown PaymentType")
}

/**
 * There is no `else` branch, so adding a `PaymentType` constant fails compilation until it is
 * given a code here.
 */
fun PaymentType.toInt(): Int = when (this) {
    PaymentType.COST_IS_INCLUDED -> 0
    PaymentType.PAY_AT_LOCATION -> 1
    PaymentType.PREPAID_ADD_ON -> 2
}

/**
 * `toInt` below inverts this table. For example, 3 gives `PRICE_RANGE`, which gives 3 again.
 */
fun Int.toPriceType() = when (this) {
    0 -> PriceType.NOT_DISPLAY
    1 -> PriceType.PRICE_LEVEL
    2 -> PriceType.PRICE_PRICE
    3 -> PriceType.PRICE_RANGE
    else -> error("Unknown PriceType")
}

fun PriceType.toInt(): Int = when (this) {
    PriceType.NOT_DISPLAY -> 0
    PriceType.PRICE_LEVEL -> 1
    PriceType.PRICE_PRICE -> 2
    PriceType.PRICE_RANGE -> 3
}

/**
 * Paired with `BookingState.toInt`; both tables must list the same three codes, 0 to 2.
 */
fun Int.toBookingState() = when (this) {
    0 -> BookingState.NOT_REQUESTED
    1 -> BookingState.REQUESTED
    2 -> BookingState.CONFIRMED
    else -> error("Unknown BookingState")
}

fun BookingState.toInt(): Int = when (this) {
    BookingState.NOT_REQUESTED -> 0
    BookingState.REQUESTED -> 1
    BookingState.CONFIRMED -> 2
}

fun Int.toShowType() = when (this) {
    1 -> ShowType.BOTH
    2 -> ShowType.TEXT
    3 -> ShowType.ACTIVITIES
    else -> error("Unknown ShowType")
}

fun Int.toOrder() = when (this) {
    1 -> Order.SEQUENCE
    2 -> Order.DISTANCE
    3 -> Order.RELEVANCE
    else -> error("Unknown Order")
}

/**
 * The receiver is a `Long`, and the accepted codes begin at 2, so 0L and 1L throw. There is no
 * reverse mapper for this enum.
 */
fun Long.toCurrencyEnum(): CurrencyEnum {
    return when (this) {
        2L -> CurrencyEnum.USD
        3L -> CurrencyEnum.LOCAL
        4L -> CurrencyEnum.DEVICE_LOCAL
        else -> error("Unknown CurrencyEnum")
    }
}

/**
 * Codes 0 to 4 rise with cost. `PriceLevel.toInt` below uses the same numbers.
 */
fun Int.toPriceLevel() = when (this) {
    0 -> PriceLevel.FREE
    1 -> PriceLevel.INEXPENSIVE
    2 -> PriceLevel.MODERATE
    3 -> PriceLevel.EXPENSIVE
    4 -> PriceLevel.VERY_EXPENSIVE
    else -> error("Unknown PriceLevel")
}

/**
 * Accepts 0 to 2, and there is no reverse mapper.
 */
fun Int.toLocationSharing() = when (this) {
    0 -> LocationSharing.DISABLED
    1 -> LocationSharing.NOT_REQUIRED
    2 -> LocationSharing.REQUIRED
    else -> error("Unknown LocationSharing")
}

fun PriceLevel.toInt(): Int = when (this) {
    PriceLevel.FREE -> 0
    PriceLevel.INEXPENSIVE -> 1
    PriceLevel.MODERATE -> 2
    PriceLevel.EXPENSIVE -> 3
    PriceLevel.VERY_EXPENSIVE -> 4
}

/**
 * Only the exact lowercase snake_case strings are recognised.
 */
fun String.toBookingRefStatus() = when (this) {
    "error" -> BookingRefStatus.ERROR
    "found" -> BookingRefStatus.FOUND
    "booking_ref_used" -> BookingRefStatus.BOOKING_REF_USED
    "created" -> BookingRefStatus.CREATED
    "already_exists" -> BookingRefStatus.ALREADY_EXISTS
    "not_found" -> BookingRefStatus.NOT_FOUND
    else -> error("Unknown BookingSearchStatus")
}

/**
 * Only 100 and 200 are accepted; any other value, such as 150 or 1, throws.
 */
fun Int.toProviderType() =
    when (this) {
        100 -> ProviderType.PROVIDER
        200 -> ProviderType.AGGREGATOR
        else -> error("Unknown ProviderType")
    }

/**
 * The strings are lowercase, and `mapToString` below produces the same set. For example, "warning"
 * maps to `WARNING`, which maps back to "warning".
 */
fun String.toPositionStatus() =
    when (this) {
        "unknown" -> PositionStatus.UNKNOWN
        "critical" -> PositionStatus.CRITICAL
        "warning" -> PositionStatus.WARNING
        "ok" -> PositionStatus.OK
        else -> error("Unknown PositionStatus")
    }

fun PositionStatus.mapToString() =
    when (this) {
        PositionStatus.UNKNOWN -> "unknown"
        PositionStatus.CRITICAL -> "critical"
        PositionStatus.WARNING -> "warning"
        PositionStatus.OK -> "ok"
    }

/**
 * Matching is case-sensitive, with a leading capital, so "totals" throws.
 */
fun String.toEntryType() = when (this) {
    "Totals" -> EntryType.TOTALS
    "Pcts" -> EntryType.PCTS
    "Counts" -> EntryType.COUNTS
    else -> error("Unknown EntryType")
}

/**
 * This is the only non-nullable forward mapper that never throws: negatives and 5 or above give
 * `UNKNOWN`. Note that `LocationStatus.toDto` writes strings, not these numbers, so its output
 * cannot be passed back through this function.
 */
fun Int.toLocationStatus() = when (this) {
    0 -> LocationStatus.NOT_REPORTED
    1 -> LocationStatus.ALWAYS_ALLOWED
    2 -> LocationStatus.ALWAYS_WHILE_IN_USE
    3 -> LocationStatus.DENIED
    4 -> LocationStatus.RESTRICTED
    else -> LocationStatus.UNKNOWN
}

/**
 * Codes run from 1 to 23 without gaps. Any new event needs a matching number both here and in
 * `mapToLong`, or a stored event will fail to read back.
 */
fun Long.toEventEnum() = when (this) {
    1L -> EventEnum.SCREEN_OPENED
    2L -> EventEnum.SCREEN_CLOSED
    3L -> EventEnum.API_REQUEST
    4L -> EventEnum.WEBSOCKET_UPDATE
    5L -> EventEnum.CHAT_MSG_SENT
    6L -> EventEnum.CHAT_MSG_RECEIVED
    7L -> EventEnum.BOOKING_REQUESTED
    8L -> EventEnum.SELECTION_CHANGED
    9L -> EventEnum.PROFILE_UPDATED
    10L -> EventEnum.ITINERARY_ADDED_TO_FAV
    11L -> EventEnum.ITINERARY_REMOVED_FROM_FAV
    12L -> EventEnum.EXTERNAL_LINK_VIEWED
    13L -> EventEnum.APP_GOES_TO_FOREGROUND
    14L -> EventEnum.APP_GOES_TO_BACKGROUND
    15L -> EventEnum.NOTIFICATION_TO_USER
    16L -> EventEnum.LOGGED_INTO_APP
    17L -> EventEnum.LOGGED_OUT_OF_APP
    18L -> EventEnum.LOCATION_ENABLED
    19L -> EventEnum.LOCATION_DISABLED
    20L -> EventEnum.NOTIFICATIONS_ENABLED
    21L -> EventEnum.NOTIFICATIONS_DISABLED
    22L -> EventEnum.SEARCH_ON_EXPLORE_SCREEN
    23L -> EventEnum.BOOKING_REFERENCE_SEARCH
    else -> error("Unknown EventEnum")
}

/**
 * This is an exhaustive match, so a new `EventEnum` constant fails compilation until it gets a
 * code. Keep each number equal to the one in `toEventEnum`, for example `LOGGED_INTO_APP` to 16.
 */
fun EventEnum.mapToLong(): Long = when (this) {
    EventEnum.SCREEN_OPENED -> 1
    EventEnum.SCREEN_CLOSED -> 2
    EventEnum.API_REQUEST -> 3
    EventEnum.WEBSOCKET_UPDATE -> 4
    EventEnum.CHAT_MSG_SENT -> 5
    EventEnum.CHAT_MSG_RECEIVED -> 6
    EventEnum.BOOKING_REQUESTED -> 7
    EventEnum.SELECTION_CHANGED -> 8
    EventEnum.PROFILE_UPDATED -> 9
    EventEnum.ITINERARY_ADDED_TO_FAV -> 10
    EventEnum.ITINERARY_REMOVED_FROM_FAV -> 11
    EventEnum.EXTERNAL_LINK_VIEWED -> 12
    EventEnum.APP_GOES_TO_FOREGROUND -> 13
    EventEnum.APP_GOES_TO_BACKGROUND -> 14
    EventEnum.NOTIFICATION_TO_USER -> 15
    EventEnum.LOGGED_INTO_APP -> 16
    EventEnum.LOGGED_OUT_OF_APP -> 17
    EventEnum.LOCATION_ENABLED -> 18
    EventEnum.LOCATION_DISABLED -> 19
    EventEnum.NOTIFICATIONS_ENABLED -> 20
    EventEnum.NOTIFICATIONS_DISABLED -> 21
    EventEnum.SEARCH_ON_EXPLORE_SCREEN -> 22
    EventEnum.BOOKING_REFERENCE_SEARCH -> 23
}

/**
 * Returns an `Int`: `DISABLED` gives 0 and `ENABLED` gives 1. There is no matching forward mapper
 * in this set.
 */
fun NotificationStatus.toDto() = when (this) {
    NotificationStatus.DISABLED -> 0
    NotificationStatus.ENABLED -> 1
}

/**
 * Produces string names rather than the integer codes that `toLocationStatus` reads. `UNKNOWN`
 * maps to "notDetermined", and `ALWAYS_WHILE_IN_USE` maps to "inUse".
 */
fun LocationStatus.toDto() = when (this) {
    LocationStatus.UNKNOWN -> "notDetermined"
    LocationStatus.RESTRICTED -> "restricted"
    LocationStatus.DENIED -> "denied"
    LocationStatus.ALWAYS_WHILE_IN_USE -> "inUse"
    LocationStatus.ALWAYS_ALLOWED -> "always"
    LocationStatus.NOT_REPORTED -> "notReported"
}
