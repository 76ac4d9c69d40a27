/*
 * Stores tour days and the join rows that tie them to tours, and deletes days one at a time or all
 * at once. Upsert inserts with IGNORE and, when that returns -1 because the row exists, updates it
 * instead, all within one transaction.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.models.entity.TourDayEntity
import com.solvodex.client.v2.data.models.entity.join.TourAndTourDayJoin
import com.solvodex.client.v2.data.models.entity.relation.TourDayRelation

@Dao
interface TourDayDao {

    @Transaction
    @Query("SELECT * FROM tour_days WHERE tour_day_id = :id")
    fun getById(id: Long): TourDayRelation?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: TourDayEntity): Long

    @Insert
    fun insertTourAndTourDayJoin(e: TourAndTourDayJoin): Long

    /**
     * Join inserts use the default ABORT strategy, so a conflicting join row throws instead of
     * being skipped.
     */
    @Insert
    fun insertTourAndTourDayJoin(e: List<TourAndTourDayJoin>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<TourDayEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(e: TourDayEntity): Int

    @Transaction
    fun upsert(e: TourDayEntity): Long {
        if (insert(e) == -1L) {
            // Update also uses IGNORE, so a row whose update would break a constraint stays
            // unchanged. The row count it returns is discarded.
            update(e)
        }
        return e.tourDayId
    }

    @Transaction
    fun upsert(e: List<TourDayEntity>): List<Long> {
        return e.map { upsert(it) }
    }

    @Query("DELETE FROM tour_days")
    fun deleteAll()

    @Query("DELETE FROM tour_days WHERE tour_day_id = :id")
    fun deleteById(id: Long)

}
