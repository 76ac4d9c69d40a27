/*
 * Room data-access interface for the trip_types table and the itinerary/trip-type join rows. It
 * offers lookups, an Observable stream of the whole table, inserts that abort on key conflicts,
 * join inserts that replace existing rows, chunked deletes and an existence check. upsert takes
 * one snapshot of stored id-version pairs and runs each entity through innerUpsert inside one
 * transaction. innerUpsert inserts new ids and updates only strictly newer versions.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.TripTypeEntity
import com.solvodex.client.v2.data.models.entity.TripTypeVersionPart
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndTripTypeJoin
import com.solvodex.client.v2.data.models.entity.toMap
import io.reactivex.Observable

@Dao
interface TripTypeDao {

    @Transaction
    @Query("SELECT * FROM trip_types WHERE trip_type_id = :id")
    fun getById(id: Long): TripTypeEntity?

    @Query("SELECT * FROM trip_types")
    fun getAll(): List<TripTypeEntity>

    /**
     * Emits the full table again each time Room sees trip_types change.
     */
    @Transaction
    @Query("SELECT * FROM trip_types")
    fun observableAll(): Observable<List<TripTypeEntity>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(e: TripTypeEntity): Long

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(e: List<TripTypeEntity>): List<Long>

    /**
     * REPLACE deletes a conflicting join row and inserts the new one, so writing the same join
     * twice does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTourAndItineraryAndTripTypeJoin(e: ItineraryAndTripTypeJoin): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTourAndItineraryAndTripTypeJoin(e: List<ItineraryAndTripTypeJoin>): List<Long>

    @Transaction
    fun upsert(e: List<TripTypeEntity>): List<Long> {
        val tripTypeIdVersion = getVersionByIds().toMap()
        return e.map { entity ->
            innerUpsert(entity, tripTypeIdVersion[entity.tripTypeId])
        }
    }

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(e: TripTypeEntity): Int

    @Query("DELETE FROM trip_types WHERE trip_type_id IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    // Deletes in chunks to stay under the SQL bound-parameter limit
    fun deleteByIds(ids: List<Long>) {
        ids.chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS).forEach { deleteByIdsInner(it) }
    }


    @Query("SELECT trip_type_id, version FROM trip_types")
    fun getVersionByIds(): List<TripTypeVersionPart>

    /**
     * Yields true when at least one row has the id, false otherwise.
     */
    @Query("SELECT EXISTS(SELECT * FROM trip_types WHERE trip_type_id == :id)")
    fun isTripTypeExists(id: Long): Boolean

    fun innerUpsert(e: TripTypeEntity, version: Long?): Long {
        if (version == null) {
            insert(e)
        } else if (e.version > version) {
            update(e)
        }
        return e.tripTypeId
    }
}
