/*
 * Converts a list of PeriodEmbedded to a single string and back, encoding each period's open and
 * close values through DayTimeEmbeddedListConverter.
 */
package com.solvodex.client.v2.data.db.converter

import com.solvodex.client.v2.data.models.entity.PeriodEmbedded

class PeriodEmbeddedListConverter {
    companion object {
        private const val separator = "||"
        private const val periodSeparator = "\u001F"

        @JvmStatic
        fun from(fromData: List<PeriodEmbedded>?): String {
            // Null input and an empty list both encode to "", so both decode back to an empty
            // list.
            return fromData?.joinToString(periodSeparator) { periodEmbedded ->
                val open = DayTimeEmbeddedListConverter.from(periodEmbedded.open)
                val close = DayTimeEmbeddedListConverter.from(periodEmbedded.close)

                "${open}${separator}${close}"
            } ?: ""
        }

        @JvmStatic
        fun to(toData: String): List<PeriodEmbedded> {
            return if (toData.isNotEmpty()) {
                // Each period is split on "||": part 0 is open and part 1 is close. For example,
                // "a||b" + periodSeparator + "c||d" yields two periods.
                toData.split(periodSeparator).map { str ->
                    val tmpSplitPos = str.split(separator)

                    PeriodEmbedded(
                        DayTimeEmbeddedListConverter.to(tmpSplitPos[0]),
                        DayTimeEmbeddedListConverter.to(tmpSplitPos[1]),
                    )
                }
            } else {
                emptyList()
            }
        }
    }
}
