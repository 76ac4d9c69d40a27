/*
 * Room data access for pre-trip items, read as PreTripItemRelation. A relation is the item entity
 * with its related rows attached. The bulk upsert is version-aware: stored versions are loaded
 * once, then each item is inserted if unknown or updated only when its version is higher. Deletes
 * by id are split into bounded chunks.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.PreTripItemEntity
import com.solvodex.client.v2.data.models.entity.PreTripItemVersionPart
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation
import com.solvodex.client.v2.data.models.entity.toMap

@Dao
interface PreTripItemDao {

    /**
     * Both relation reads run in a transaction because Room loads the related rows with extra
     * queries.
     */
    @Transaction
    @Query("SELECT * FROM pre_trip_item WHERE primaryId = :id")
    fun getById(id: Long): PreTripItemRelation?

    @Transaction
    @Query("SELECT * FROM pre_trip_item")
    fun getAll(): List<PreTripItemRelation>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: PreTripItemEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<PreTripItemEntity>): List<Long>

    @Update
    fun update(e: PreTripItemEntity): Int

    /**
     * Example: with no stored row the item is inserted. With stored version 5, incoming 6 updates
     * it and incoming 5 is ignored. The entity's id is returned regardless of which branch ran, or
     * if none did.
     */
    fun innerUpsert(e: PreTripItemEntity, version: Long?): Long {
        when {
            version == null -> insert(e)

            e.version > version -> update(e)
        }

        return e.preTripItemId
    }

    @Query("SELECT primaryId, version FROM pre_trip_item")
    fun getVersionByIds(): List<PreTripItemVersionPart>

    /**
     * Only the preTripItem entity of each relation is written here, and the related rows it
     * carries are not stored by this method.
     */
    fun upsert(e: List<PreTripItemRelation>): List<Long> {
        val versions = getVersionByIds().toMap()
        return e.map {
            innerUpsert(it.preTripItem, versions[it.preTripItem.preTripItemId])
        }
    }

    @Query("DELETE FROM pre_trip_item WHERE primaryId IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    // Chunked to stay within SQLite's limit on bound query arguments
    fun deleteByIds(ids: List<Long>) {
        // No ids means no chunks and no statements; each chunk issues one DELETE with at most
        // MAX_TRANSACTION_ITEMS bound ids.
        ids
            .chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS)
            .forEach { deleteByIdsInner(it) }
    }
}
