/*
 * Stores tour time slots and the join rows that tie them to tour days, and deletes slots one at a
 * time or all at once. Upsert inserts with IGNORE, updates when the insert returns -1 and returns
 * the slot's own id.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.models.entity.TourTimeSlotEntity
import com.solvodex.client.v2.data.models.entity.join.TourDayAndTourTimeSlotJoin
import com.solvodex.client.v2.data.models.entity.relation.TourTimeSlotRelation

@Dao
interface TourTimeSlotDao {

    @Transaction
    @Query("SELECT * FROM tour_time_slots WHERE tour_time_slot_id = :id")
    fun getById(id: Long): TourTimeSlotRelation

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: TourTimeSlotEntity): Long

    @Insert
    fun insertTourDayAndTourTimeSlotJoin(e: TourDayAndTourTimeSlotJoin): Long

    /**
     * Join inserts keep the default ABORT strategy, so a conflicting join row throws.
     */
    @Insert
    fun insertTourDayAndTourTimeSlotJoin(e: List<TourDayAndTourTimeSlotJoin>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<TourTimeSlotEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(e: TourTimeSlotEntity): Int

    @Transaction
    fun upsert(e: TourTimeSlotEntity): Long {
        if (insert(e) == -1L) {
            update(e)
        }
        return e.tourTimeSlotId
    }

    @Transaction
    fun upsert(e: List<TourTimeSlotEntity>): List<Long> {
        // Each slot gets its own insert-or-update, all within the one outer transaction.
        return e.map { upsert(it) }
    }

    @Query("DELETE FROM tour_time_slots")
    fun deleteAll()

    @Query("DELETE FROM tour_time_slots WHERE tour_time_slot_id = :id")
    fun deleteById(id: Long)

}
