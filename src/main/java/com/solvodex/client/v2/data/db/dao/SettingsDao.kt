/*
 * Room data access for the settings table. Upsert updates when the entity has an id and inserts
 * when it does not. A null entity is accepted and treated as a no-op.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solvodex.client.v2.data.models.entity.SettingsEntity

/**
 * Settings DAO.
 */
@Dao
interface SettingsDao {
    @Query("SELECT * FROM settings WHERE primaryId = :id")
    fun getById(id: Long): SettingsEntity?

    @Query("SELECT * FROM settings")
    fun getAll(): List<SettingsEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: SettingsEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<SettingsEntity>): List<Long>

    @Update
    fun update(e: SettingsEntity): Int

    /**
     * Example: an entity with id 4 is updated and 4 is returned, while one with a null id is
     * inserted and gets its new row id. A null entity returns -1 without touching the database,
     * the same value an IGNORE-dropped insert returns.
     */
    fun upsert(e: SettingsEntity?): Long {
        return if (e != null) {
            e.settingsId?.also {
                update(e)
            } ?: insert(e)
        } else {
            -1
        }
    }

    /**
     * Results come back in input order, one per entity.
     */
    fun upsert(e: List<SettingsEntity>): List<Long> {
        return e.map {
            upsert(it)
        }
    }
}
