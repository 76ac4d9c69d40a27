/*
 * Converts a list of ScheduleEmbedded to one string and back. Within an entry, end, dates, start
 * and enabled are joined with "||||", with the dates encoded by StringListConverter. Entries are
 * joined with ",, ", so the ", " between dates is not taken as an entry boundary.
 */
package com.solvodex.client.v2.data.db.converter

import com.solvodex.client.v2.data.models.entity.ScheduleEmbedded

class ScheduleListConverter {
    companion object {
        private const val separator = "||||"

        @JvmStatic
        fun from(fromData: List<ScheduleEmbedded>?): String {
            return fromData?.joinToString(separator = ",, ") {
                val dates = StringListConverter.from(it.dates)

                "${it.end}${separator}${dates}${separator}${it.start}${separator}${it.enabled}"
            } ?: ""
        }

        @JvmStatic
        fun to(toData: String): List<ScheduleEmbedded> {
            return if (toData.isNotEmpty()) {
                toData.split(",, ").map { str ->
                    val tmpSplitPos = str.split(separator)

                    ScheduleEmbedded(
                        tmpSplitPos[0],
                        StringListConverter.to(tmpSplitPos[1]),
                        tmpSplitPos[2],
                        tmpSplitPos[3].toBoolean(),
                    )
                }
            } else {
                emptyList()
            }
        }
    }
}
