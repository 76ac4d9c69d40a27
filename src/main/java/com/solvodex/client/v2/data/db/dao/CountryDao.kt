/*
 * Room data-access interface for the country table and its links to regions. Batch upsert reads
 * all stored country versions once, then inserts unknown countries and updates stored ones only
 * when the incoming version is higher, returning each country id. Reads return CountryRelation
 * objects inside a transaction. Region-country join rows are inserted with conflicts ignored.
 * Deletions are split into chunks, with one DELETE per chunk.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.CountryEntity
import com.solvodex.client.v2.data.models.entity.CountryVersionPart
import com.solvodex.client.v2.data.models.entity.toMap
import com.solvodex.client.v2.data.models.entity.join.RegionAndCountryJoin
import com.solvodex.client.v2.data.models.entity.relation.CountryRelation

@Dao
interface CountryDao {

    @Transaction
    @Insert
    fun insert(e: List<CountryEntity>): List<Long>

    @Transaction
    @Insert
    fun insert(e: CountryEntity): Long

    @Update
    fun update(e: CountryEntity): Int

    @Transaction
    @Query("SELECT country_id, version FROM country")
    fun getVersionByIds(): List<CountryVersionPart>

    @Transaction
    @Upsert
    fun upsert(e: List<CountryRelation>): List<Long> {
        // Versions are read once for the whole batch. If two items in one list share a countryId
        // that is not yet stored, both are sent to insert, which uses the default conflict
        // strategy rather than IGNORE.
        val versionMap = getVersionByIds().toMap()
        return e.map {
            innerUpsert(it.country, versionMap[it.country.countryId])
        }
    }

    // Inserts unknown rows; updates existing ones only when the incoming version is newer.
    fun innerUpsert(e: CountryEntity, version: Long?): Long {
        when (version) {
            null -> insert(e)
            else -> {
                // With a stored version of 7, an incoming version of 8 is written and an incoming
                // 7 or lower is skipped, but countryId is still returned.
                if (e.version > version) {
                    update(e)
                }
            }
        }
        return e.countryId
    }

    /**
     * A link that already exists is skipped, and its slot in the returned list is -1.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertRegionAndCountryJoin(e: List<RegionAndCountryJoin>): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertRegionAndCountryJoin(e: RegionAndCountryJoin): Long

    @Transaction
    @Query("SELECT * FROM country")
    fun getAll(): List<CountryRelation>

    @Transaction
    @Query("SELECT * FROM country WHERE country_id = :id")
    fun getById(id: Long): CountryRelation?

    @Transaction
    @Query("DELETE FROM country WHERE country_id IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    // Deletes in chunks of 999 ids per query.
    @Transaction
    fun deleteByIds(ids: List<Long>) {
        ids.chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS).forEach(this::deleteByIdsInner)
    }
}
