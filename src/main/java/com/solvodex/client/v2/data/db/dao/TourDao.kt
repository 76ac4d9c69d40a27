/*
 * Stores tours and reads them back as relations, as date-only projections or as counts, mostly
 * through Observables that emit again when the queried tables change. The list upsert takes a
 * snapshot of every stored tour version once, inserts tours that are absent, updates tours with a
 * higher version and skips the rest.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.TourDatesEntity
import com.solvodex.client.v2.data.models.entity.TourEntity
import com.solvodex.client.v2.data.models.entity.TourVersionPart
import com.solvodex.client.v2.data.models.entity.relation.TourRelation
import com.solvodex.client.v2.data.models.entity.toMap
import io.reactivex.Observable

@Dao
interface TourDao {

    @Query("SELECT * FROM tours WHERE tour_id = :id")
    fun observeById(id: Long): Observable<TourRelation>

    @Query("SELECT * FROM tours WHERE tour_id = :id")
    fun getById(id: Long): TourRelation?

    @Query("SELECT tour_id, version FROM tours")
    fun getVersionByIds(): List<TourVersionPart>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: TourEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<TourEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(e: TourEntity): Int

    @Transaction
    fun upsert(e: List<TourRelation>): List<Long> {
        val versionByIds = getVersionByIds().toMap()
        // Only it.tour is written; nothing else the relation carries is stored here. When one list
        // holds the same id twice, the IGNOREd second insert drops the later copy, even if its
        // version is higher.
        return e.map { innerUpsert(it.tour, versionByIds[it.tour.tourId]) }
    }

    fun innerUpsert(e: TourEntity, version: Long?): Long {
        when {
            version == null -> insert(e)
            // With a stored version of 5, an incoming 6 updates the row and an incoming 5 skips
            // it. The tour id is returned either way.
            e.version > version -> update(e)
        }
        return e.tourId
    }

    @Query("DELETE FROM tours")
    fun deleteAll()

    @Transaction
    @Query("DELETE FROM tours WHERE tour_id in (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    @Transaction
    fun deleteByIds(ids: List<Long>) {
        ids.chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS).forEach { deleteByIdsInner(it) }
    }

    @Query("select count(*) from tours")
    fun count(): Int

    @Transaction
    @Query("SELECT * from tours")
    fun observeAll(): Observable<List<TourRelation>>

    @Transaction
    @Query("SELECT * from tours")
    fun getAll(): List<TourRelation>

    /**
     * Rows whose created_by is NULL never match IN, so they are left out. An empty ids list
     * matches no rows.
     */
    @Transaction
    @Query("SELECT * from tours where created_by in (:ids)")
    fun observeTours(ids: List<Long>):  Observable<List<TourRelation>>

    /**
     * Selects only the tours whose created_by is NULL; the method takes no parameter.
     */
    @Transaction
    @Query("SELECT * from tours where created_by IS NULL")
    fun getByUserId(): List<TourRelation>

    @Transaction
    @Query("SELECT DISTINCT * FROM tour")
    fun observeByUserId(): Observable<List<TourRelation>>

    /**
     * Projects only the id, start date and duration of the tours whose created_by is NULL into
     * TourDatesEntity rows.
     */
    @Transaction
    @Query("SELECT tour_id, start_date, duration from tours where created_by IS NULL")
    fun observeTourDatesByUserId(): Observable<List<TourDatesEntity>>

    @Transaction
    @Query("SELECT tour_id, start_date, duration from tours")
    fun observeAllToursDates(): Observable<List<TourDatesEntity>>

    @Query("SELECT tour_id, start_date, duration from tours")
    fun getAllTourDates(): List<TourDatesEntity>

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false, without loading the row itself.
     */
    @Query(
        "SELECT EXISTS(" +
                "SELECT tour_id " +
                "FROM tours " +
                "WHERE tour_id = :id)"
    )
    fun isTourExists(id: Long): Boolean

}
