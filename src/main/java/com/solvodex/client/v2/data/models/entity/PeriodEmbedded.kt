/*
 * Holds one period as nullable lists of opening and closing DayTimeEmbedded values.
 */
package com.solvodex.client.v2.data.models.entity

data class PeriodEmbedded(
    val open: List<DayTimeEmbedded>?,
    val close: List<DayTimeEmbedded>?
)
