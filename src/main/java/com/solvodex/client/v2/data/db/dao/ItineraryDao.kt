/*
 * Room data-access interface for the itinerary table. Batch upsert reads all stored itinerary
 * versions once, inserts unknown ids and updates stored rows only when the incoming version is
 * higher. Lookups fetch itineraries by id, by id list or by region. RxJava Observable queries
 * stream one itinerary or the full list. Deletions are split into chunks with one DELETE per
 * chunk. Once the trigger SQL held here is created in the database, each deleted itinerary causes
 * image rows that no join references any more to be removed.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.ItineraryEntity
import com.solvodex.client.v2.data.models.entity.ItineraryVersionPart
import com.solvodex.client.v2.data.models.entity.toMap
import com.solvodex.client.v2.data.models.entity.relation.ItineraryRelation
import io.reactivex.Observable

// Removes images no longer joined to any itinerary.
const val removeItineraryTrigger = "\n    CREATE TRIGGER delete_itinerary_trigger\n    AFTER DELETE ON itinerary\n    FOR EACH ROW\n    BEGIN  \n        DELETE FROM itinerary_image WHERE itinerary_image_id IN (\n            SELECT itinerary_image_id FROM itinerary_image\n            EXCEPT\n            SELECT itinerary_image_id FROM itinerary_and_itinerary_image_join\n        );\n    END  \n    "

@Dao
interface ItineraryDao {

    @Transaction
    @Insert
    fun insert(e: ItineraryEntity): Long

    @Transaction
    @Insert
    fun insert(e: List<ItineraryEntity>): List<Long>

    @Update
    fun update(e: ItineraryEntity): Int

    @Transaction
    @Query("SELECT itinerary_id, version FROM itinerary")
    fun getVersionByIds(): List<ItineraryVersionPart>

    @Transaction
    @Upsert
    fun upsert(e: List<ItineraryRelation>): List<Long> {
        // Only it.itinerary is passed on, so the other parts of each ItineraryRelation are not
        // written here. The version map is built once, before any row in the batch is written.
        val versionMap = getVersionByIds().toMap()
        return e.map {
            innerUpsert(it.itinerary, versionMap[it.itinerary.itineraryId])
        }
    }

    // Inserts unknown rows; updates existing ones only when the incoming version is newer.
    fun innerUpsert(e: ItineraryEntity, version: Long?): Long {
        when (version) {
            null -> insert(e)
            else -> {
                // For example, with a stored version of 10, an incoming 11 updates the row and an
                // incoming 10 leaves it unchanged. itineraryId is returned either way.
                if (e.version > version) {
                    update(e)
                }
            }
        }
        return e.itineraryId
    }

    @Transaction
    @Query("SELECT * FROM itinerary")
    fun getAll(): List<ItineraryRelation>

    @Transaction
    @Query("SELECT * FROM itinerary WHERE itinerary_id = :id")
    fun getById(id: Long): ItineraryRelation?

    @Query("SELECT * FROM itinerary WHERE itinerary.region_id = :regionId")
    fun getByRegionId(regionId: Long): List<ItineraryRelation>

    /**
     * All ids are bound into a single IN clause without chunking, unlike deleteByIds.
     */
    @Query("SELECT * FROM itinerary WHERE itinerary.itinerary_id IN (:ids)")
    fun getByIds(ids: List<Long>): List<ItineraryRelation>

    /**
     * Room Observable queries run again and emit a fresh result each time the queried table
     * changes.
     */
    @Query("SELECT * FROM itinerary WHERE itinerary.itinerary_id = :id")
    fun observeById(id: Long): Observable<ItineraryRelation>

    @Query("SELECT * FROM itinerary")
    fun observableAll(): Observable<List<ItineraryRelation>>

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM itinerary WHERE itinerary.itinerary_id = :id)")
    fun isItineraryExists(id: Long): Boolean

    @Transaction
    @Query("DELETE FROM itinerary WHERE itinerary_id IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    // Deletes in chunks of 999 ids per query.
    @Transaction
    fun deleteByIds(ids: List<Long>) {
        // Each chunk is a separate deleteByIdsInner call, and the trigger fires once for each
        // deleted itinerary row.
        ids.chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS).forEach(this::deleteByIdsInner)
    }

}
