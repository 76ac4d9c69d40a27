/*
 * Stores tour participant users through an insert-or-update upsert that accepts null input. The
 * single upsert returns -1 for null and the entity's id otherwise, and the list upsert returns an
 * empty list for null.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.models.entity.TourParticipantUserEntity

@Dao
interface TourParticipantUserDao {

    @Query("SELECT * FROM tour_participant_users WHERE tour_participant_user_id = :id")
    fun getById(id: Long): TourParticipantUserEntity?

    @Query("SELECT * FROM tour_participant_users")
    fun getAll(): List<TourParticipantUserEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: TourParticipantUserEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<TourParticipantUserEntity>): List<Long>

    /**
     * Returns no row count. Under IGNORE, an update that would break a constraint leaves the row
     * unchanged without raising an error.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(e: TourParticipantUserEntity)

    @Transaction
    fun upsert(e: TourParticipantUserEntity?): Long {
        // Null input touches no table and returns -1 in place of an id.
        if (e == null) return -1L
        if (insert(e) == -1L) {
            update(e)
        }
        return e.tourParticipantUserId
    }

    @Transaction
    fun upsert(e: List<TourParticipantUserEntity>?): List<Long> {
        return e?.map { upsert(it) } ?: emptyList()
    }

    @Query("DELETE FROM tour_participant_users")
    fun deleteAll()

}
