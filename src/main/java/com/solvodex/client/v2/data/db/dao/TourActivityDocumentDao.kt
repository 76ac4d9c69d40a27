/*
 * Stores tour activity documents and manages the join rows that attach documents to a tour
 * activity. Upsert tries an IGNORE insert for each document and updates it when the insert is
 * skipped.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.TourActivityDocumentEntity
import com.solvodex.client.v2.data.models.entity.join.TourActivityAndTourActivityDocumentJoin

@Dao
interface TourActivityDocumentDao {

    @Query("SELECT * FROM tour_activity_documents WHERE tour_activity_document_id = :id")
    fun getById(id: Long): TourActivityDocumentEntity?

    @Query("DELETE FROM tour_activity_document_tour_activity_join WHERE tour_activity_id = :id")
    fun deleteTourActivityAndTourActivityDocumentJoins(id: Long)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: TourActivityDocumentEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<TourActivityDocumentEntity>): List<Long>

    /**
     * Join rows use the default ABORT strategy, so a pair that conflicts with an existing row
     * throws instead of being skipped as documents are.
     * deleteTourActivityAndTourActivityDocumentJoins clears all join rows of one activity by its
     * id.
     */
    @Insert
    fun insertTourActivityAndTourActivityDocumentJoins(joins: List<TourActivityAndTourActivityDocumentJoin>)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(e: TourActivityDocumentEntity): Int

    @Transaction
    fun upsert(e: List<TourActivityDocumentEntity>): List<Long> {
        return e.map {
            if (insert(it) == -1L) {
                update(it)
            }
            it.documentId
        }
    }

    @Transaction
    @Query("DELETE FROM tour_activity_documents WHERE tour_activity_document_id in (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    @Transaction
    fun deleteByIds(ids: List<Long>) {
        // chunked splits the ids into lists of at most MAX_TRANSACTION_ITEMS; five ids with a
        // limit of two give [a,b], [c,d], [e]. An empty list runs no delete at all, and
        // @Transaction makes all chunks commit or roll back together.
        ids.chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS).forEach { deleteByIdsInner(it) }
    }

    @Query("SELECT * from tour_activity_documents")
    fun getAll(): List<TourActivityDocumentEntity>

}
