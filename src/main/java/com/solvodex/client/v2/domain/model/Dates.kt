/*
 * Derives past, upcoming, active and location-monitoring states from an implementer's dates, each
 * compared with the current time on every read.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.base.withTimeAtEndOfDay

import org.joda.time.DateTime

interface Dates {
    val startDate: DateTime?
    val endDate: DateTime?
    val startDatetime: DateTime
    val positionTrackStartDatetime: DateTime?
    val positionTrackEndDatetime: DateTime?

    val isPast: Boolean
        get() {
            // A null endDate is never past; otherwise past begins only after that whole day ends.
            val endTime = endDate?.withTimeAtEndOfDay()
            return (endTime != null) && (endTime.compareTo(DateTime.now()) < 0)
        }

    val isUpComing: Boolean
        get() {
            // Upcoming only while the start day has not yet begun.
            val startTime = startDatetime.withTimeAtStartOfDay()
            return startTime.compareTo(DateTime.now()) > 0
        }

    val isActive: Boolean
        get() {
            val now = DateTime.now()
            val start = startDatetime.withTimeAtStartOfDay()
            val end = endDate?.withTimeAtEndOfDay()
            // Both bounds are inclusive, and a null endDate leaves the range open-ended.
            return now >= start && (end == null || now <= end)
        }

    val isNeedToMonitorLocation: Boolean
        get() {
            val now = DateTime.now()
            // Uses the tracking window only when both bounds are set; otherwise uses startDatetime
            // through endDate as exact instants, not whole days.
            return if (positionTrackStartDatetime != null && positionTrackEndDatetime != null)
                now.compareTo(positionTrackStartDatetime) >= 0 && now.compareTo(positionTrackEndDatetime) <= 0
            else
                now.compareTo(startDatetime) >= 0 && endDate.let { it == null || now.compareTo(it) <= 0 }
        }
}
