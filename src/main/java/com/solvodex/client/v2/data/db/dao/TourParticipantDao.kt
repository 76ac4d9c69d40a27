/*
 * Stores tour participants and the join rows that link them to tours, and watches a tour's
 * participants through that join. Each upsert tries an IGNORE insert and updates when the insert
 * returns -1, then returns the entity's own id.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.models.entity.TourParticipantEntity
import com.solvodex.client.v2.data.models.entity.join.TourAndTourParticipantJoin
import com.solvodex.client.v2.data.models.entity.relation.TourParticipantRelation
import io.reactivex.Observable

@Dao
interface TourParticipantDao {

    @Transaction
    @Query("SELECT * FROM tour_participants WHERE tour_participant_id = :id")
    fun getById(id: Long): TourParticipantRelation?

    @Transaction
    @Query(
        "SELECT tour_participants.* " +
                "FROM tour_participants " +
                "INNER JOIN tour_participant_tour_join " +
                "ON tour_participants.tour_participant_id = tour_participant_tour_join.tour_participant_id " +
                "WHERE tour_participant_tour_join.tour_id = :id"
    )
    /**
     * The INNER JOIN keeps only participants that have a join row for the given tour id, and a
     * participant linked to that tour by two join rows appears twice. The Observable emits again
     * when the queried tables change.
     */
    fun observeTourParticipantsByTourId(id: Long): Observable<List<TourParticipantRelation>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: TourParticipantEntity): Long

    @Insert
    fun insertTourAndTourParticipantJoin(e: TourAndTourParticipantJoin): Long

    /**
     * Join inserts keep the default ABORT strategy, so a conflicting row throws instead of being
     * skipped.
     */
    @Insert
    fun insertTourAndTourParticipantJoin(e: List<TourAndTourParticipantJoin>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<TourParticipantEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(e: TourParticipantEntity): Int

    @Transaction
    fun upsert(e: TourParticipantEntity): Long {
        if (insert(e) == -1L) {
            update(e)
        }
        return e.tourParticipantId
    }

    @Transaction
    fun upsert(e: List<TourParticipantEntity>): List<Long> {
        return e.map { upsert(it) }
    }

    @Query("DELETE FROM tour_participants")
    fun deleteAll()

}
