/*
 * Room access to stored tour time-slot selections: inserts rows, streams them by tour or by tour
 * and slot, and clears them all.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solvodex.client.v2.data.models.entity.TourTimeSlotSelectionEntity
import io.reactivex.Observable

@Dao
interface TourTimeSlotSelectionDao {

    /**
     * A row whose key conflicts with an existing one is skipped, and the stored row stays
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(
        entity: TourTimeSlotSelectionEntity
    )

    @Query(
        "SELECT * " +
                "FROM tour_time_slot_selections " +
                "WHERE tour_id = :tourId"
    )
    /**
     * Room re-emits the list whenever the table changes, and emits an empty list when nothing
     * matches.
     */
    fun observeByTourId(tourId: Long): Observable<List<TourTimeSlotSelectionEntity>>

    @Query(
        "SELECT * " +
                "FROM tour_time_slot_selections " +
                "WHERE tour_id = :tourId AND time_slot_id = :slotId"
    )
    /**
     * Both ids must match.
     */
    fun observeBySlotId(tourId: Long, slotId: Long): Observable<List<TourTimeSlotSelectionEntity>>

    /**
     * Clears selections for every tour, not just one.
     */
    @Query("DELETE FROM tour_time_slot_selections")
    fun deleteAll()

}
