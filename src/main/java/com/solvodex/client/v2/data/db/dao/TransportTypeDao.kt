/*
 * Room data-access interface for the transport_types table, offering inserts that abort on key
 * conflicts, lookups, chunked deletes and a version-aware upsert. upsert reads every stored
 * id-version pair once, then passes each incoming entity to innerUpsert. innerUpsert inserts ids
 * not yet stored and updates only strictly newer versions. The whole batch runs in one
 * transaction, so the version snapshot matches the writes.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity
import com.solvodex.client.v2.data.models.entity.TransportTypeVersionPart
import com.solvodex.client.v2.data.models.entity.toMap

@Dao
interface TransportTypeDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(e: TransportTypeEntity): Long

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(e: List<TransportTypeEntity>): List<Long>

    @Transaction
    fun upsert(e: List<TransportTypeEntity>): List<Long> {
        val transportTypeIdVersion = getVersionByIds().toMap()
        // Returns each incoming id, whether the row was inserted, updated or skipped.
        return e.map { entity ->
            innerUpsert(entity, transportTypeIdVersion[entity.transportTypeId])
        }
    }

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(e: TransportTypeEntity): Int

    @Transaction
    @Query("SELECT * FROM transport_types WHERE transport_type_id = :id")
    fun getById(id: Long): TransportTypeEntity?

    @Query("SELECT * FROM transport_types")
    fun getAll(): List<TransportTypeEntity>

    @Query("DELETE FROM transport_types WHERE transport_type_id IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    // Deletes in chunks to stay under the SQL bound-parameter limit
    fun deleteByIds(ids: List<Long>) {
        ids.chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS).forEach { deleteByIdsInner(it) }
    }

    @Query("SELECT transport_type_id, version FROM transport_types")
    fun getVersionByIds(): List<TransportTypeVersionPart>

    fun innerUpsert(e: TransportTypeEntity, version: Long?): Long {
        if (version == null) {
            insert(e)
        } else if (e.version > version) {
            update(e)
        }
        return e.transportTypeId
    }
}
