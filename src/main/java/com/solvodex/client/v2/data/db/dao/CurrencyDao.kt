/*
 * Room data-access interface for the currency table. It stores plain CurrencyEntity rows, with no
 * relation wrapper. Batch upsert reads all stored currency versions once, inserts unknown ids and
 * updates stored rows only when the incoming version is higher. Every call returns each currency
 * id, whether the row was written or skipped. Deletions are split into chunks, with one DELETE per
 * chunk.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.CurrencyVersionPart
import com.solvodex.client.v2.data.models.entity.toMap

@Dao
interface CurrencyDao {

    @Transaction
    @Insert
    fun insert(e: List<CurrencyEntity>): List<Long>

    @Transaction
    @Insert
    fun insert(e: CurrencyEntity): Long

    @Update
    fun update(e: CurrencyEntity): Int

    @Transaction
    @Query("SELECT currency_id, version FROM currency")
    fun getVersionByIds(): List<CurrencyVersionPart>

    @Transaction
    @Upsert
    fun upsert(e: List<CurrencyEntity>): List<Long> {
        // The entity itself is passed to innerUpsert, and its currencyId selects the stored
        // version. A missing key yields null, which sends the entity to insert.
        val versionMap = getVersionByIds().toMap()
        return e.map {
            innerUpsert(it, versionMap[it.currencyId])
        }
    }

    // Inserts unknown rows; updates existing ones only when the incoming version is newer.
    fun innerUpsert(e: CurrencyEntity, version: Long?): Long {
        when (version) {
            null -> insert(e)
            else -> {
                // For example, with a stored version of 2, an incoming 3 updates the row and an
                // incoming 2 leaves it unchanged.
                if (e.version > version) {
                    update(e)
                }
            }
        }
        return e.currencyId
    }

    @Transaction
    @Query("SELECT * FROM currency")
    fun getAll(): List<CurrencyEntity>

    @Transaction
    @Query("SELECT * FROM currency WHERE currency_id = :id")
    fun getById(id: Long): CurrencyEntity?

    @Transaction
    @Query("DELETE FROM currency WHERE currency_id IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    // Deletes in chunks of 999 ids per query.
    @Transaction
    fun deleteByIds(ids: List<Long>) {
        // Each chunk is a separate deleteByIdsInner call, and an empty list makes none.
        ids.chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS).forEach(this::deleteByIdsInner)
    }
}
