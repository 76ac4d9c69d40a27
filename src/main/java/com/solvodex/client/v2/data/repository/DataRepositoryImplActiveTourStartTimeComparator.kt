/*
 * Orders tours by start time, earliest first, after converting each start time with toISODateTime;
 * a null conversion throws NullPointerException.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.v2.data.mapper.date_time.toISODateTime
import com.solvodex.client.v2.data.models.entity.relation.TourRelation

import kotlin.comparisons.compareValues

class DataRepositoryImplActiveTourStartTimeComparator : Comparator<TourRelation> {
    override fun compare(o1: TourRelation, o2: TourRelation): Int =
        compareValues(o1.tour.startTime.toISODateTime()!!, o2.tour.startTime.toISODateTime()!!)
}
