package com.solvodex.client.v2.data.db.converter

import com.solvodex.client.v2.data.models.entity.OpeningHoursEmbedded

class OpeningHoursListConverter {
    companion object {
        private const val separator = "|||"

        @JvmStatic
        fun from(fromData: List<OpeningHoursEmbedded>?): String {
            return fromData?.joinToString { openingHoursEmbedded ->
                val periods = PeriodEmbeddedListConverter.from(openingHoursEmbedded.periods)
                val weekdayText = openingHoursEmbedded.weekdayText?.let { StringListConverter.from(it) }

                "${openingHoursEmbedded.openNow}${separator}${periods}${separator}${weekdayText}"
            } ?: ""
        }

        @JvmStatic
        fun to(toData: String): List<OpeningHoursEmbedded> {
            return if (toData.isNotEmpty()) {
                toData.split(", ").map { str ->
                    val tmpSplitPos = str.split(separator)

                    val openNow = tmpSplitPos[0].toBoolean()
                    val periodEmbedded = PeriodEmbeddedListConverter.to(tmpSplitPos[1])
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
