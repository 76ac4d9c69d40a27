/*
 * Immutable opening-hours value: an open-now flag plus optional periods and weekday text.
 */
package com.solvodex.client.v2.domain.model

data class OpeningHours(
    val openNow: Boolean,
    val periods: List<Period>?,
    val weekdayText: List<String>?
)
