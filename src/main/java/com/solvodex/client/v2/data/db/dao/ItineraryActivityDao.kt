/*
 * Room data-access interface for itinerary activities and the join rows that link them to
 * itinerary time slots. Unlike the versioned DAOs, upsert decides between insert and update from
 * whether the entity already carries an id. The list form applies that to each item in order and
 * returns the resulting ids. Join rows are inserted with conflicts ignored, so an existing link is
 * left as it is.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.solvodex.client.v2.data.models.entity.ItineraryActivityEntity
import com.solvodex.client.v2.data.models.entity.join.ItineraryTimeSlotAndItineraryActivityJoin
import com.solvodex.client.v2.data.models.entity.relation.ItineraryActivityRelation

@Dao
interface ItineraryActivityDao {

    @Transaction
    @Upsert
    fun upsert(e: List<ItineraryActivityEntity>): List<Long> {
        return e.map(::upsert)
    }

    // Entities without an id are inserted; those with one are updated.
    @Transaction
    @Upsert
    fun upsert(e: ItineraryActivityEntity): Long {
        // For a null id, the value returned is the rowid that Room reports for the insert, or -1
        // if the IGNORE insert conflicts. For a set id, that id is returned even when update
        // matched no row and changed nothing.
        val id = e.itineraryActivityId
        return if (id == null) {
            insert(e)
        } else {
            update(e)
            id
        }
    }

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<ItineraryActivityEntity>): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: ItineraryActivityEntity): Long

    @Transaction
    @Update
    fun update(e: ItineraryActivityEntity): Int

    @Transaction
    @Query("SELECT * FROM itinerary_activity WHERE itinerary_activity_id = :id")
    fun getById(id: Long): ItineraryActivityRelation

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItineraryTimeSlotAndItineraryActivityJoin(e: List<ItineraryTimeSlotAndItineraryActivityJoin>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItineraryTimeSlotAndItineraryActivityJoin(e: ItineraryTimeSlotAndItineraryActivityJoin): Long

}
