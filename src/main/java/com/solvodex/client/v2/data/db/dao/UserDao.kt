/*
 * Room data-access interface for the users table, offering aborting inserts, lookups, an
 * Observable over one user id, chunked deletes and a version-aware upsert. upsert reads all stored
 * id-version pairs once and hands each entity to innerUpsert inside a single transaction.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.UserEntity
import com.solvodex.client.v2.data.models.entity.UserVersionPart
import com.solvodex.client.v2.data.models.entity.toMap
import io.reactivex.Observable

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(e: UserEntity): Long

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(e: List<UserEntity>): List<Long>

    @Transaction
    fun upsert(e: List<UserEntity>): List<Long> {
        val userIdVersion = getVersionByIds().toMap()
        return e.map { entity ->
            innerUpsert(entity, userIdVersion[entity.userId])
        }
    }

    /**
     * Returns nothing, so callers cannot tell whether IGNORE skipped a conflicting row.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(e: UserEntity)

    @Transaction
    @Query("SELECT * FROM users WHERE user_id = :id")
    fun getById(id: Long): UserEntity?

    @Transaction
    @Query("SELECT * FROM users WHERE user_id = :id")
    fun observeById(id: Long): Observable<List<UserEntity>>

    @Query("SELECT * FROM users")
    fun getAll(): List<UserEntity>

    @Query("DELETE FROM users WHERE user_id IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    // Deletes in chunks to stay under the SQL bound-parameter limit
    fun deleteByIds(ids: List<Long>) {
        ids.chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS).forEach { deleteByIdsInner(it) }
    }

    @Query("SELECT user_id, version FROM users")
    fun getVersionByIds(): List<UserVersionPart>

    fun innerUpsert(e: UserEntity, version: Long?): Long {
        if (version == null) {
            insert(e)
        } else if (e.version >= version) {
            update(e)
        }
        return e.userId
    }
}
