/*
 * Stores tour activities and the join rows that link them to tour time slots, and reads an
 * activity back together with its related rows. Upsert tries an IGNORE insert first and falls back
 * to an update when the insert is skipped.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.models.entity.TourActivityEntity
import com.solvodex.client.v2.data.models.entity.join.TourTimeSlotAndTourActivityJoin
import com.solvodex.client.v2.data.models.entity.relation.TourActivityRelation
import io.reactivex.Observable

@Dao
interface TourActivityDao {

    @Transaction
    @Query("SELECT * FROM tour_activities WHERE tour_activity_id = :id")
    fun observeById(id: Long): Observable<TourActivityRelation>

    @Transaction
    @Query("SELECT * FROM tour_activities WHERE tour_activity_id = :id")
    fun getById(id: Long): TourActivityRelation?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: TourActivityEntity): Long

    @Insert
    fun insertTourTimeSlotAndTourActivityJoin(e: TourTimeSlotAndTourActivityJoin): Long

    @Insert
    fun insertTourTimeSlotAndTourActivityJoin(e: List<TourTimeSlotAndTourActivityJoin>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<TourActivityEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(e: TourActivityEntity): Int

    @Transaction
    fun upsert(e: TourActivityEntity): Long {
        // Under IGNORE, insert returns -1 instead of throwing when the row conflicts, and that -1
        // is the signal to update. The value returned is the entity's own id, not the row id from
        // the insert.
        if (insert(e) == -1L) {
            update(e)
        }
        return e.tourActivityId
    }

    @Transaction
    fun upsert(e: List<TourActivityEntity>): List<Long> {
        return e.map { upsert(it) }
    }

    @Query("DELETE FROM tour_activities")
    fun deleteAll()

}
