/*
 * Packs a list of OpeningHoursEmbedded into one string in three nested levels, and unpacks it in
 * reverse. Entries are split by the record separator control character, fields inside an entry by
 * "|||", and the periods and weekday text are delegated to PeriodEmbeddedListConverter and
 * StringListConverter, whose own ", ", "||" and "|" separators sit inside those fields.
 */
package com.solvodex.client.v2.data.db.converter

import com.solvodex.client.v2.data.models.entity.OpeningHoursEmbedded

class OpeningHoursListConverter {
    companion object {
        private const val separator = "|||"
        private const val entrySeparator = "\u001E"

        @JvmStatic
        fun from(fromData: List<OpeningHoursEmbedded>?): String {
            // Fields are openNow, periods, then weekday text only when it is non-null. For
            // example, openNow true, one period open 1|0900 and close 1|1700, and weekday text
            // ["Mon"] give "true|||1|0900||1|1700|||Mon".
            return fromData?.joinToString(entrySeparator) { openingHoursEmbedded ->
                val periods = PeriodEmbeddedListConverter.from(openingHoursEmbedded.periods)
                val weekdayText = openingHoursEmbedded.weekdayText?.let { StringListConverter.from(it) }

                "${openingHoursEmbedded.openNow}${separator}${periods}${weekdayText?.let { "$separator$it" } ?: ""}"
            } ?: ""
        }

        @JvmStatic
        fun to(toData: String): List<OpeningHoursEmbedded> {
            return if (toData.isNotEmpty()) {
                toData.split(entrySeparator).map { str ->
                    val tmpSplitPos = str.split(separator)

                    // toBoolean gives true only for the text "true", ignoring case, and false for
                    // anything else.
                    val openNow = tmpSplitPos[0].toBoolean()
                    val periodEmbedded = PeriodEmbeddedListConverter.to(tmpSplitPos[1])
                    // A missing third field means weekdayText was null and stays null. An empty
                    // field means an empty list.
                    val weekdayText = tmpSplitPos.getOrNull(2)?.let { StringListConverter.to(it) }

                    OpeningHoursEmbedded(
                        openNow,
                        periodEmbedded,
                        weekdayText
                    )
                }
            } else {
                emptyList()
            }
        }
    }
}
