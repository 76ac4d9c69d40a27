/*
 * Keeps timeline type rows in step with incoming lists by version number, and deletes them by id
 * in chunks. upsert reads every stored id and version once, then innerUpsert picks insert, update
 * or nothing for each entity.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity
import com.solvodex.client.v2.data.models.entity.TimelineTypeVersionPart
import com.solvodex.client.v2.data.models.entity.toMap

@Dao
interface TimelineTypeDao {

    @Query("SELECT * FROM timeline_types WHERE timeline_type_id = :id")
    fun getById(id: Long): TimelineTypeEntity

    @Query("SELECT timeline_type_id, version FROM timeline_types")
    fun getVersionByIds(): List<TimelineTypeVersionPart>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(e: TimelineTypeEntity): Long

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(e: List<TimelineTypeEntity>): List<Long>

    @Update
    fun update(e: TimelineTypeEntity): Int

    @Transaction
    fun upsert(e: List<TimelineTypeEntity>): List<Long> {
        // The version map is read once before the loop, so when one list holds the same id twice,
        // both copies find no stored version. The second insert then conflicts, ABORT throws, and
        // the whole upsert rolls back.
        val versionByIds = getVersionByIds().toMap()
        return e.map { innerUpsert(it, versionByIds[it.timelineTypeId]) }
    }

    fun innerUpsert(e: TimelineTypeEntity, version: Long?): Long {
        when {
            version == null -> insert(e)
            // With a stored version of 3, an incoming 4 updates the row, while an incoming 3 or 2
            // leaves it as it is. The id is returned whether or not anything was written.
            e.version > version -> update(e)
        }
        return e.timelineTypeId
    }

    @Transaction
    @Query("DELETE FROM timeline_types WHERE timeline_type_id in (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    @Transaction
    fun deleteByIds(ids: List<Long>) {
        ids.chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS).forEach { deleteByIdsInner(it) }
    }

    @Query("SELECT * from timeline_types")
    fun getAll(): List<TimelineTypeEntity>

}
