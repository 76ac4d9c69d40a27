/*
 * Orders itineraries by their sequence field in ascending order, comparing with compareValues.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.v2.domain.model.Itinerary

import kotlin.comparisons.compareValues

class DataRepositoryImplItinerarySequenceComparator : Comparator<Itinerary> {
    override fun compare(o1: Itinerary, o2: Itinerary): Int =
        compareValues(o1.sequence, o2.sequence)
}
