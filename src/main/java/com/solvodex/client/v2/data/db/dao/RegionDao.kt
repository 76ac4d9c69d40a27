/*
 * Room data access for regions, read as RegionRelation (the region entity with related rows)
 * either once or as a live stream. The bulk upsert loads every stored version in one query. It
 * then inserts regions whose id is unknown and updates those whose incoming version is higher.
 * Deletes by id are chunked, and itinerary-region links are inserted with IGNORE.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.RegionEntity
import com.solvodex.client.v2.data.models.entity.RegionVersionPart
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndRegionJoin
import com.solvodex.client.v2.data.models.entity.relation.RegionRelation
import com.solvodex.client.v2.data.models.entity.toMap
import io.reactivex.Observable

@Dao
interface RegionDao {

    /**
     * Both reads load related rows through extra queries, which the transaction keeps consistent.
     */
    @Transaction
    @Query("SELECT * FROM region WHERE primaryId = :id")
    fun getById(id: Long): RegionRelation?

    @Transaction
    @Query("SELECT * FROM region")
    fun getAll(): List<RegionRelation>

    /**
     * Room re-emits the whole list each time the observed tables change, and each emission is also
     * built inside a transaction.
     */
    @Transaction
    @Query("SELECT * FROM region")
    fun observableAll(): Observable<List<RegionRelation>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: RegionEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<RegionEntity>): List<Long>

    @Update
    fun update(e: RegionEntity): Int

    /**
     * Example: a region stored at version 2 is updated by incoming version 3 but left alone by 2
     * or 1; an id missing from the table is inserted. The entity's regionId is returned either
     * way.
     */
    fun innerUpsert(e: RegionEntity, version: Long?): Long {
        when {
            version == null -> insert(e)

            e.version > version -> update(e)
        }

        return e.regionId
    }

    @Query("SELECT primaryId, version FROM region")
    fun getVersionByIds(): List<RegionVersionPart>

    /**
     * Only it.region is written, and the related rows inside each RegionRelation are not stored by
     * this method.
     */
    fun upsert(e: List<RegionRelation>): List<Long> {
        val versions = getVersionByIds().toMap()
        return e.map {
            innerUpsert(it.region, versions[it.region.regionId])
        }
    }

    @Query("DELETE FROM region WHERE primaryId IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    // Chunked to stay within SQLite's limit on bound query arguments
    fun deleteByIds(ids: List<Long>) {
        // Each chunk is deleted with its own statement, and an empty id list runs nothing.
        ids
            .chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS)
            .forEach { deleteByIdsInner(it) }
    }

    /**
     * Re-linking an itinerary to a region it already has is skipped and returns -1 instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItineraryAndRegionJoin(e: ItineraryAndRegionJoin): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItineraryAndRegionJoin(e: List<ItineraryAndRegionJoin>): List<Long>
}
