/*
 * Room data access for on-trip documents, with a version-aware bulk upsert and chunked deletes.
 * upsert reads the stored version of every document once and passes each entity's stored version
 * to innerUpsert. innerUpsert then inserts unknown ids and updates known ones only when the
 * incoming version is newer. All other writes use IGNORE on conflict.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity
import com.solvodex.client.v2.data.models.entity.OntripDocumentVersionPart
import com.solvodex.client.v2.data.models.entity.toMap

@Dao
interface OntripDocumentDao {

    @Query("SELECT * FROM ontrip_document WHERE ontrip_document_id = :id")
    fun getById(id: Long): OntripDocumentEntity?

    @Query("SELECT * FROM ontrip_document")
    fun getAll(): List<OntripDocumentEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: OntripDocumentEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<OntripDocumentEntity>): List<Long>

    @Update
    fun update(e: OntripDocumentEntity): Int

    /**
     * version is the stored version for this document, or null when no row has its id. Example:
     * stored 3 with incoming 4 updates the row, while incoming 3 or 2 leaves it untouched. The
     * entity's own id is returned in every case.
     */
    fun innerUpsert(e: OntripDocumentEntity, version: Long?): Long {
        when {
            version == null -> insert(e)

            e.version > version -> update(e)
        }

        return e.ontripDocumentId
    }

    @Query("SELECT ontrip_document_id, version FROM ontrip_document")
    fun getVersionByIds(): List<OntripDocumentVersionPart>

    fun upsert(e: List<OntripDocumentEntity>): List<Long> {
        // One query loads ids and versions for the whole table, and the map is then read by
        // document id, so no per-entity lookup runs.
        val versions = getVersionByIds().toMap()
        return e.map {
            innerUpsert(it, versions[it.ontripDocumentId])
        }
    }

    @Query("DELETE FROM ontrip_document WHERE ontrip_document_id IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    // Chunked to stay within SQLite's limit on bound query arguments
    fun deleteByIds(ids: List<Long>) {
        // An empty list yields no chunks, so no query runs. Otherwise each chunk of at most
        // MAX_TRANSACTION_ITEMS ids is deleted by its own statement.
        ids
            .chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS)
            .forEach { deleteByIdsInner(it) }
    }
}
