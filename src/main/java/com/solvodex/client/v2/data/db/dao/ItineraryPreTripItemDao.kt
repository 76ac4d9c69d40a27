/*
 * Room data access for itinerary pre-trip items and the join rows that attach them to itineraries.
 * Reads return ItineraryPreTripItemRelation, which is the entity with its related rows loaded.
 * Upsert does not probe the table. It chooses update or insert only by whether the entity already
 * carries an id.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.models.entity.ItineraryPreTripItemEntity
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndItineraryPreTripItemJoin
import com.solvodex.client.v2.data.models.entity.relation.ItineraryPreTripItemRelation

@Dao
interface ItineraryPreTripItemDao {

    /**
     * Room fills a relation with more than one query, and the transaction keeps those reads
     * consistent with each other.
     */
    @Transaction
    @Query("SELECT * FROM itinerary_pre_trip_item WHERE primaryId = :id")
    fun getById(id: Long): ItineraryPreTripItemRelation?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: ItineraryPreTripItemEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<ItineraryPreTripItemEntity>): List<Long>

    @Update
    fun update(e: ItineraryPreTripItemEntity): Int

    /**
     * A non-null id means update, and that id is returned even if no row matched and nothing
     * changed. A null id means insert, and the result is the new row id, or -1 if IGNORE dropped
     * the row.
     */
    fun upsert(e: ItineraryPreTripItemEntity): Long {
        val id = e.itineraryPreTripItemId?.also {
            update(e)
        }
        return id ?: insert(e)
    }

    /**
     * Each entity follows its own id-or-insert path independently, and the results come back in
     * input order.
     */
    fun upsert(e: List<ItineraryPreTripItemEntity>): List<Long> {
        return e.map {
            upsert(it)
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItineraryAndItineraryPreTripItemJoin(e: ItineraryAndItineraryPreTripItemJoin): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItineraryAndItineraryPreTripItemJoin(e: List<ItineraryAndItineraryPreTripItemJoin>): List<Long>
}
