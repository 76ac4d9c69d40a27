/*
 * Room data-access interface for activity documents and the join rows that link them to
 * activities. Upsert first tries an insert that ignores conflicts and falls back to an update when
 * Room reports -1, so it returns the document's own id whether the row was new or already stored.
 * Join rows are also inserted with conflicts ignored. deleteByActivityId removes only one
 * activity's join rows and leaves the document rows in place.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity
import com.solvodex.client.v2.data.models.entity.join.ActivityAndActivityDocumentJoin
import com.solvodex.client.v2.data.models.entity.relation.ActivityDocumentRelation

@Dao
interface ActivityDocumentDao {

    @Transaction
    @Upsert
    fun upsert(e: List<ActivityDocumentEntity>): List<Long> {
        return e.map(::upsert)
    }

    @Transaction
    @Upsert
    fun upsert(e: ActivityDocumentEntity): Long {
        // An IGNORE insert returns -1 when a row with the same key already exists, which is the
        // signal to overwrite it with update. No version check is made, so the incoming row always
        // replaces the stored one.
        if (insert(e) == -1L) {
            update(e)
        }
        return e.activityDocumentId
    }

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<ActivityDocumentEntity>): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: ActivityDocumentEntity): Long

    @Transaction
    @Update
    fun update(e: ActivityDocumentEntity): Int

    @Query("SELECT * FROM activity_document WHERE activity_document_id = :id")
    fun getById(id: Long): ActivityDocumentRelation?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertActivityAndActivityDocumentJoin(e: List<ActivityAndActivityDocumentJoin>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertActivityAndActivityDocumentJoin(e: ActivityAndActivityDocumentJoin): Long


    @Query("DELETE FROM activity_and_activity_document_join WHERE activity_id = :id")
    fun deleteByActivityId(id: Long)




}
