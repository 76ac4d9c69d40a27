/*
 * Immutable period value with optional lists of opening and closing day-times.
 */
package com.solvodex.client.v2.domain.model

data class Period(
    val open: List<DayTime>?,
    val close: List<DayTime>?
)
