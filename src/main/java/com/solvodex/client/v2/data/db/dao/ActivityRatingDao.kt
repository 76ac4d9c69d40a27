/*
 * Room data-access interface for activity ratings and the join rows that link them to activities.
 * A single upsert inserts with conflicts ignored and calls update when the insert reports -1. The
 * list form repeats that for each item and returns each rating's own id. Rating rows can be
 * deleted directly by id in chunks through deleteByIds, while deleteByActivityId removes only one
 * activity's join rows.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.ActivityRatingEntity
import com.solvodex.client.v2.data.models.entity.join.ActivityAndActivityRatingJoin

@Dao
interface ActivityRatingDao {

    @Transaction
    @Upsert
    fun upsert(e: List<ActivityRatingEntity>): List<Long> {
        return e.map(::upsert)
    }

    @Transaction
    @Upsert
    fun upsert(e: ActivityRatingEntity): Long {
        // A result of -1 means the ignored insert hit an existing row, so the stored rating is
        // overwritten with update.
        if (insert(e).toInt() == -1) {
            update(e)
        }
        return e.activityRatingId
    }

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<ActivityRatingEntity>): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: ActivityRatingEntity): Long

    @Transaction
    @Update
    fun update(e: ActivityRatingEntity): Int

    @Transaction
    @Query("SELECT * FROM activity_rating")
    fun getAll(): List<ActivityRatingEntity>

    @Transaction
    @Query("SELECT * FROM activity_rating WHERE activity_rating_id = :id")
    fun getById(id: Long): ActivityRatingEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertActivityAndActivityRatingJoin(e: List<ActivityAndActivityRatingJoin>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertActivityAndActivityRatingJoin(e: ActivityAndActivityRatingJoin): Long

    @Query("DELETE FROM activity_and_activity_rating_join WHERE activity_id = :id")
    fun deleteByActivityId(id: Long)

    @Transaction
    @Query("DELETE FROM activity_rating WHERE activity_rating_id IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    // Deletes in chunks of 999 ids per query.
    @Transaction
    fun deleteByIds(ids: List<Long>) {
        // Each chunk runs as a separate DELETE inside this transaction, and an empty id list runs
        // none.
        ids.chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS).forEach(this::deleteByIdsInner)
    }
}
