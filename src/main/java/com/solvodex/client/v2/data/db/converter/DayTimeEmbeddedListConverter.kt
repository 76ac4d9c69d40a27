/*
 * Flattens a list of DayTimeEmbedded into one string and parses it back, so the list can be kept
 * as a single text value; PeriodEmbeddedListConverter builds on it for each period's open and
 * close lists.
 */
package com.solvodex.client.v2.data.db.converter

import com.solvodex.client.v2.data.models.entity.DayTimeEmbedded

class DayTimeEmbeddedListConverter {
    companion object {
        private const val separator = "|"

        @JvmStatic
        fun from(fromData: List<DayTimeEmbedded>?): String {
            // joinToString's default separator is ", ", which to splits on. Each entry is
            // day|time, so day 1 "0900" and day 2 "1730" give "1|0900, 2|1730". A null list also
            // gives "", which reads back as an empty list.
            return fromData?.joinToString { dayTimeEmbedded ->
                "${dayTimeEmbedded.day}${separator}${dayTimeEmbedded.time}"
            } ?: ""
        }

        @JvmStatic
        fun to(toData: String): List<DayTimeEmbedded> {
            return if (toData.isNotEmpty()) {
                // Each piece needs a day that parses as Int before the "|" and a time after it.
                toData.split(", ").map { str ->
                    val tmpSplitPos = str.split(separator)

                    DayTimeEmbedded(
                        tmpSplitPos[0].toInt(),
                        tmpSplitPos[1],
                    )
                }
            } else {
                emptyList()
            }
        }
    }
}
