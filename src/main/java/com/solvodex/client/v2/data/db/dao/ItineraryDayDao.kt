/*
 * Room data-access interface for itinerary days and the join rows that link them to itineraries.
 * Upsert inserts with conflicts ignored and calls update when the insert reports -1, returning the
 * day's own id. The list form applies this to each item in order. Join rows are inserted with
 * conflicts ignored.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.solvodex.client.v2.data.models.entity.ItineraryDayEntity
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndItineraryDayJoin
import com.solvodex.client.v2.data.models.entity.relation.ItineraryDayRelation

@Dao
interface ItineraryDayDao {

    @Transaction
    @Upsert
    fun upsert(e: List<ItineraryDayEntity>): List<Long> {
        return e.map(::upsert)
    }

    @Transaction
    @Upsert
    fun upsert(e: ItineraryDayEntity?): Long {
        // A null entity writes nothing and returns -1. A non-null entity always returns its
        // itineraryDayId, whether it was inserted or updated.
        if (e == null) return -1
        if (insert(e) == -1L) {
            update(e)
        }
        return e.itineraryDayId
    }

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<ItineraryDayEntity>): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: ItineraryDayEntity): Long

    @Transaction
    @Update
    fun update(e: ItineraryDayEntity): Int

    @Transaction
    @Query("SELECT * FROM itinerary_day WHERE itinerary_day_id = :id")
    fun getById(id: Long): ItineraryDayRelation?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItineraryAndItineraryDayJoin(e: List<ItineraryAndItineraryDayJoin>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItineraryAndItineraryDayJoin(e: ItineraryAndItineraryDayJoin): Long

}
