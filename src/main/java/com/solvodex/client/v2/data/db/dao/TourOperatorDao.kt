/*
 * Stores tour operators, which are read back as relations, and merges incoming operator relations
 * by version number. upsert reads every stored id and version once, and innerUpsert then inserts
 * absent operators, updates those with a higher version and leaves the rest, returning each id.
 * Deletes by id run in chunks within one transaction.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.TourOperatorEntity
import com.solvodex.client.v2.data.models.entity.TourOperatorVersionPart
import com.solvodex.client.v2.data.models.entity.relation.TourOperatorRelation
import com.solvodex.client.v2.data.models.entity.toMap
import io.reactivex.Observable

@Dao
interface TourOperatorDao {

    @Transaction
    @Query("SELECT * FROM tour_operators WHERE tour_operator_id = :id")
    fun getById(id: Long): TourOperatorRelation?

    @Transaction
    @Query("SELECT * FROM tour_operators")
    fun observeAll(): Observable<List<TourOperatorRelation>>

    @Transaction
    @Query("SELECT * FROM tour_operators")
    fun getAll(): List<TourOperatorRelation>

    @Query("SELECT tour_operator_id, version FROM tour_operators")
    fun getVersionByIds(): List<TourOperatorVersionPart>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: TourOperatorEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<TourOperatorEntity>): List<Long>

    @Update
    fun update(e: TourOperatorEntity)

    @Transaction
    fun upsert(e: List<TourOperatorRelation>): List<Long> {
        val versionByIds = getVersionByIds().toMap()
        // Only the tourOperator entity of each relation is written. When an id appears twice in
        // one list, it is inserted once and the later copy's IGNOREd insert is dropped.
        return e.map { innerUpsert(it.tourOperator, versionByIds[it.tourOperator.tourOperatorId]) }
    }

    fun innerUpsert(e: TourOperatorEntity, version: Long?): Long {
        when {
            version == null -> insert(e)
            // With a stored version of 2, an incoming 3 updates the row and an incoming 2 or lower
            // skips it. This update returns no row count.
            e.version > version -> update(e)
        }
        return e.tourOperatorId
    }

    @Transaction
    @Query("DELETE FROM tour_operators WHERE tour_operator_id in (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    @Transaction
    fun deleteByIds(ids: List<Long>) {
        // An empty ids list runs no delete. If one chunk fails, the chunks deleted before it are
        // rolled back as well.
        ids.chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS).forEach { deleteByIdsInner(it) }
    }

}
