/*
 * Orders image download items by the numeric value of their priority, smallest first, so an
 * ascending sort puts lower values ahead.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.v2.domain.DownloadImageModel

import kotlin.comparisons.compareValues

class DataRepositoryImplDownloadImagePriorityComparator : Comparator<DownloadImageModel.Item> {
    override fun compare(o1: DownloadImageModel.Item, o2: DownloadImageModel.Item): Int {
        return compareValues(o1.priority.value, o2.priority.value)
    }
}
