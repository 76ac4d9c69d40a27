/*
 * Room data-access interface for the scheduled_events table. It reads every row, checks whether
 * one event id is present, inserts a row, and empties the table.
 */
package com.solvodex.client.events.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solvodex.client.events.data.db.entity.ScheduledEventEntity

@Dao
interface ScheduledEventsDao {

    @Query("SELECT * from ${ScheduledEventEntity.TABLE_NAME}")
    fun getAll(): List<ScheduledEventEntity>

    @Query("SELECT EXISTS(SELECT 1 FROM ${ScheduledEventEntity.TABLE_NAME} WHERE event_id = :eventId)")
    fun exist(eventId: String?): Boolean

    /**
     * If a row with the same event_id already exists, the old row stays and the new one is
     * silently dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(event: ScheduledEventEntity)

    @Query("DELETE FROM ${ScheduledEventEntity.TABLE_NAME}")
    fun deleteAll()
}
