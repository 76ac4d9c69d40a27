/*
 * Orders trip types by their sequence field, lowest first, using compareValues.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.v2.domain.model.TripType

import kotlin.comparisons.compareValues

class DataRepositoryImplTripTypeSequenceComparator : Comparator<TripType> {
    override fun compare(o1: TripType, o2: TripType): Int =
        compareValues(o1.sequence, o2.sequence)
}
