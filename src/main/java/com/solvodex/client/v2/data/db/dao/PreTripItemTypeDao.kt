/*
 * Room data access for pre-trip item types, stored as plain entities without relations. The bulk
 * upsert loads every stored version once, then inserts types whose id is absent and updates only
 * those whose incoming version is newer. Deletes by id run in chunks to bound each statement's
 * argument count.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeVersionPart
import com.solvodex.client.v2.data.models.entity.toMap

@Dao
interface PreTripItemTypeDao {

    /**
     * Plain entity reads, so no transaction is needed to assemble related rows.
     */
    @Query("SELECT * FROM pre_trip_item_type WHERE primaryId = :id")
    fun getById(id: Long): PreTripItemTypeEntity?

    @Query("SELECT * FROM pre_trip_item_type")
    fun getAll(): List<PreTripItemTypeEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: PreTripItemTypeEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<PreTripItemTypeEntity>): List<Long>

    @Update
    fun update(e: PreTripItemTypeEntity): Int

    /**
     * version null means the id is not stored yet, so the type is inserted. An equal or lower
     * incoming version falls through the when with no write. The returned value is always the
     * entity's id, never an insert result.
     */
    fun innerUpsert(e: PreTripItemTypeEntity, version: Long?): Long {
        when {
            version == null -> insert(e)

            e.version > version -> update(e)
        }

        return e.preTripItemTypeId
    }

    @Query("SELECT primaryId, version FROM pre_trip_item_type")
    fun getVersionByIds(): List<PreTripItemTypeVersionPart>

    fun upsert(e: List<PreTripItemTypeEntity>): List<Long> {
        // The version map covers the whole table, so it is built with one query no matter how many
        // types are passed in.
        val versions = getVersionByIds().toMap()
        return e.map {
            innerUpsert(it, versions[it.preTripItemTypeId])
        }
    }

    @Query("DELETE FROM pre_trip_item_type WHERE primaryId IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    // Chunked to stay within SQLite's limit on bound query arguments
    fun deleteByIds(ids: List<Long>) {
        // For example, with a chunk size of N, 2N + 1 ids produce three DELETE statements; an
        // empty list produces none.
        ids
            .chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS)
            .forEach { deleteByIdsInner(it) }
    }
}
