/*
 * Pairs an integer day with an optional DateTime.
 */
package com.solvodex.client.v2.domain.model

import org.joda.time.DateTime

data class DayTime(
    val day: Int,
    val time: DateTime?,
)
