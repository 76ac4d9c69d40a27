/*
 * Room data access for tour-operator support contacts and their join rows to tour operators. Every
 * write is an insert with IGNORE on conflict. The upsert methods therefore never replace an
 * existing contact; they only add missing ones.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solvodex.client.v2.data.models.entity.SupportContactEntity
import com.solvodex.client.v2.data.models.entity.join.TourOperatorAndSupportContactJoin

@Dao
interface SupportContactDao {

    @Query("SELECT * FROM support_contact WHERE primaryId = :id")
    fun getById(id: Long): SupportContactEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: SupportContactEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<SupportContactEntity>): List<Long>

    /**
     * Returns nothing, unlike the other DAOs' update, so the caller cannot tell how many rows
     * matched.
     */
    @Update
    fun update(e: SupportContactEntity)

    /**
     * Despite the name, this removes only the contacts whose tour_operator_id matches, not the
     * whole table.
     */
    @Query("DELETE FROM support_contact WHERE tour_operator_id = :operatorId")
    fun deleteAll(operatorId: Long)

    /**
     * This is only an insert. A contact whose key already exists keeps its stored values and -1 is
     * returned; update is never called here.
     */
    fun upsert(e: SupportContactEntity): Long {
        return insert(e)
    }

    fun upsert(e: List<SupportContactEntity>): List<Long> {
        return e.map {
            upsert(it)
        }
    }

    /**
     * Duplicate operator-to-contact links are skipped with -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTourOperatorAndSupportContactJoin(e: TourOperatorAndSupportContactJoin): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTourOperatorAndSupportContactJoin(e: List<TourOperatorAndSupportContactJoin>): List<Long>
}
