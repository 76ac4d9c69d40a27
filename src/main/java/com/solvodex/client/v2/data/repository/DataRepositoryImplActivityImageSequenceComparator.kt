/*
 * Orders activity images by their sequence value, lowest first, using the natural ordering that
 * compareValues applies.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.v2.data.models.entity.ActivityImageEntity

import kotlin.comparisons.compareValues

class DataRepositoryImplActivityImageSequenceComparator : Comparator<ActivityImageEntity> {
    override fun compare(o1: ActivityImageEntity, o2: ActivityImageEntity): Int =
        compareValues(o1.sequence, o2.sequence)
}
