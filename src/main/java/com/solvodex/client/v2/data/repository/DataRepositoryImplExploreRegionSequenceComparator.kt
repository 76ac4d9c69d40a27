/*
 * Orders explore regions by the sequence of the region each one wraps, lowest first, via
 * compareValues.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.v2.domain.model.ExploreModel

import kotlin.comparisons.compareValues

class DataRepositoryImplExploreRegionSequenceComparator : Comparator<ExploreModel.ExploreRegion> {
    override fun compare(o1: ExploreModel.ExploreRegion, o2: ExploreModel.ExploreRegion): Int =
        compareValues(o1.region.sequence, o2.region.sequence)
}
