/*
 * Stores one row per itineraryId together with the time it was opened.
 */
package com.solvodex.client.v2.data.models.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = RecentItineraryEntity.TABLE_NAME)
data class RecentItineraryEntity(
    @PrimaryKey val itineraryId: Long,
    val openedAt: Long
) {
    /**
     * TABLE_NAME is const because an annotation argument must be a compile-time constant.
     */
    companion object {
        const val TABLE_NAME = "recent_itineraries"
    }
}
