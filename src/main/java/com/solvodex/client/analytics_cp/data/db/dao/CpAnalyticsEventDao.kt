/*
 * Room access to stored analytics events: rows are inserted singly, read per user oldest first,
 * and deleted by id in bounded batches.
 */
package com.solvodex.client.analytics_cp.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.solvodex.client.analytics_cp.data.db.CpAnalyticsDatabase
import com.solvodex.client.analytics_cp.data.db.entity.CpAnalyticsEventEntity

@Dao
interface CpAnalyticsEventDao {

    @Insert
    fun insert(event: CpAnalyticsEventEntity): Long

    /**
     * Ascending timestamp order with LIMIT returns at most count of the user's oldest events.
     */
    @Query("SELECT * FROM ${CpAnalyticsEventEntity.TABLE_NAME} WHERE user_id = :userId ORDER BY timestamp LIMIT :count")
    fun getByUserId(userId: Long, count: Int): List<CpAnalyticsEventEntity>

    @Query("DELETE from ${CpAnalyticsEventEntity.TABLE_NAME} WHERE event_id IN (:ids)")
    fun deleteInternal(ids: List<Long>)

    /**
     * Each IN list holds at most MAX_TRANSACTION_ITEMS ids; an empty list gives no chunks, so no
     * query runs.
     */
    fun delete(ids: List<Long>) {
        ids.chunked(CpAnalyticsDatabase.MAX_TRANSACTION_ITEMS)
            .forEach(this::deleteInternal)
    }
}
