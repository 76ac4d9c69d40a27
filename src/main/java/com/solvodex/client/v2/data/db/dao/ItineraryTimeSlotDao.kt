/*
 * Room data access for itinerary time slots and the join rows that tie each slot to an itinerary
 * day. Lookup by id returns the slot with its related rows inside a transaction. Upsert is
 * insert-first: a conflicting insert is dropped by IGNORE and then replaced by a full-row update.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.models.entity.ItineraryTimeSlotEntity
import com.solvodex.client.v2.data.models.entity.join.ItineraryDayAndItineraryTimeSlotJoin
import com.solvodex.client.v2.data.models.entity.relation.ItineraryTimeSlotRelation

@Dao
interface ItineraryTimeSlotDao {

    /**
     * The transaction keeps Room's separate relation queries reading one consistent state.
     */
    @Transaction
    @Query("SELECT * FROM itinerary_time_slot WHERE primaryId = :id")
    fun getById(id: Long): ItineraryTimeSlotRelation?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: ItineraryTimeSlotEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<ItineraryTimeSlotEntity>): List<Long>

    @Update
    fun update(e: ItineraryTimeSlotEntity): Int

    /**
     * Example: inserting slot 7 when slot 7 already exists returns -1, so update overwrites the
     * stored row; either way 7 is returned, not the insert's row id.
     */
    fun upsert(e: ItineraryTimeSlotEntity): Long {
        val result = insert(e)

        if (result == -1L) {
            update(e)
        }

        return e.itineraryTimeSlotId
    }

    fun upsert(e: List<ItineraryTimeSlotEntity>): List<Long> {
        return e.map {
            upsert(it)
        }
    }

    /**
     * Duplicate day-to-slot links are silently skipped with -1 rather than failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItineraryDayAndItineraryTimeSlotJoin(e: ItineraryDayAndItineraryTimeSlotJoin): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItineraryDayAndItineraryTimeSlotJoin(e: List<ItineraryDayAndItineraryTimeSlotJoin>): List<Long>
}
