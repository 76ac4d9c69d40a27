/*
 * Room data-access interface for activity images and the join rows that link them to activities.
 * Upsert tries an insert that ignores conflicts, then calls update when that insert returns -1.
 * The value returned is the entity's own activityImageId, not the rowid reported by the insert.
 * Deleting one activity's joins leaves its image rows in place; the activity delete trigger
 * removes unjoined images the next time an activity row is deleted.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.solvodex.client.v2.data.models.entity.ActivityImageEntity
import com.solvodex.client.v2.data.models.entity.join.ActivityAndActivityImageJoin

@Dao
interface ActivityImageDao {

    @Transaction
    @Upsert
    fun upsert(e: List<ActivityImageEntity>): List<Long> {
        return e.map(::upsert)
    }

    @Transaction
    @Upsert
    fun upsert(e: ActivityImageEntity): Long {
        // A -1 result means the row already exists, so its stored fields are overwritten
        // regardless of content.
        if (insert(e) == -1L) {
            update(e)
        }
        return e.activityImageId
    }

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<ActivityImageEntity>): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: ActivityImageEntity): Long

    @Transaction
    @Update
    fun update(e: ActivityImageEntity): Int

    @Query("SELECT * FROM activity_image WHERE activity_image_id = :id")
    fun getById(id: Long): ActivityImageEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertActivityAndImageWrapperJoin(e: List<ActivityAndActivityImageJoin>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertActivityAndImageWrapperJoin(e: ActivityAndActivityImageJoin): Long

    @Query("DELETE FROM activity_and_activity_image_join WHERE activity_id = :id")
    fun deleteActivityAndImageWrapperJoins(id: Long)

}
