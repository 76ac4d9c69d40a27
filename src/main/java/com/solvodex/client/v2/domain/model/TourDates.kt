/*
 * Holds a tour's location-sharing mode plus start, end and position-tracking times for the Dates
 * interface; end and tracking times are nullable.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.LocationSharing
import org.joda.time.DateTime

data class TourDates(
    val tourId: Long,
    val locationSharing: LocationSharing,
    override val startDate: DateTime,
    override val startDatetime: DateTime,
    override val endDate: DateTime?,
    override val positionTrackStartDatetime: DateTime?,
    override val positionTrackEndDatetime: DateTime?
) : Dates
