/*
 * Sorts recent-itinerary relations on their openedAt value in descending order by handing
 * compareValues the second argument first.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.v2.data.models.entity.relation.RecentItineraryRelation

import kotlin.comparisons.compareValues

// Most recently opened first.
class DataRepositoryImplRecentItineraryOpenedAtDescendingComparator : Comparator<RecentItineraryRelation> {
    override fun compare(o1: RecentItineraryRelation, o2: RecentItineraryRelation): Int =
        compareValues(o2.recentItinerary.openedAt, o1.recentItinerary.openedAt)
}
