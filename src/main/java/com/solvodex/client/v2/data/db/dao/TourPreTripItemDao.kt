/*
 * Stores pre-trip items for tours and the join rows that link them to tours, and watches a tour's
 * items of one type. Upsert inserts with IGNORE, updates when the insert returns -1 and returns
 * the entity's tourPreTripItemId.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.models.entity.TourPreTripItemEntity
import com.solvodex.client.v2.data.models.entity.join.TourAndTourPreTripItemJoin
import com.solvodex.client.v2.data.models.entity.relation.TourPreTripItemRelation
import io.reactivex.Observable

@Dao
interface TourPreTripItemDao {

    @Transaction
    @Query("SELECT * FROM tour_pre_trip_items WHERE id = :id")
    fun getById(id: Long): TourPreTripItemRelation?

    @Transaction
    @Query(
        "SELECT * " +
                "FROM tour_pre_trip_items " +
                "WHERE tour_id = :tourId " +
                "AND pre_trip_item_type_id = :preTripItemTypeId " +
                "COLLATE NOCASE"
    )
    fun observeByPreTripItemTypeId(
        tourId: Long, preTripItemTypeId: Long
    ): Observable<List<TourPreTripItemRelation>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: TourPreTripItemEntity): Long

    @Insert
    fun insertTourAndTourPreTripItemJoin(e: TourAndTourPreTripItemJoin): Long

    /**
     * Join inserts use the default ABORT strategy, so a conflicting join row throws.
     */
    @Insert
    fun insertTourAndTourPreTripItemJoin(e: List<TourAndTourPreTripItemJoin>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<TourPreTripItemEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(e: TourPreTripItemEntity): Int

    @Transaction
    fun upsert(e: TourPreTripItemEntity): Long {
        if (insert(e) == -1L) {
            // A skipped insert means the row already exists, so update overwrites it with the
            // incoming fields.
            update(e)
        }
        return e.tourPreTripItemId
    }

    @Transaction
    fun upsert(e: List<TourPreTripItemEntity>): List<Long> {
        return e.map { upsert(it) }
    }

    @Query("DELETE FROM tour_pre_trip_items")
    fun deleteAll()

}
