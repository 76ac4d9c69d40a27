/*
 * Holds opening hours: a required openNow flag plus optional lists of periods and weekday text.
 */
package com.solvodex.client.v2.data.models.entity

data class OpeningHoursEmbedded(
    val openNow: Boolean,
    val periods: List<PeriodEmbedded>?,
    val weekdayText: List<String>?
)
