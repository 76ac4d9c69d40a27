/*
 * Room data access for itinerary image rows and their join rows to image wrappers. Every insert
 * uses IGNORE, so a conflicting row is dropped rather than replaced. The single-entity upsert
 * relies on that: it tries the insert first and falls back to a full-row update only when the
 * insert was dropped.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solvodex.client.v2.data.models.entity.ItineraryImageEntity
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndImageWrapperJoin

@Dao
interface ItineraryImageDao {

    @Query("SELECT * FROM itinerary_image WHERE itinerary_image_id = :id")
    fun getById(id: Long): ItineraryImageEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: ItineraryImageEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(e: List<ItineraryImageEntity>): List<Long>

    @Update
    fun update(e: ItineraryImageEntity): Int

    /**
     * IGNORE makes insert return -1 when the row already exists, and only then is update run. The
     * entity's own id is returned in both cases, so the caller gets the same value whether the row
     * was new or existing.
     */
    fun upsert(e: ItineraryImageEntity): Long {
        val result = insert(e)

        if (result == -1L) {
            update(e)
        }

        return e.itineraryImageId
    }

    fun upsert(e: List<ItineraryImageEntity>): List<Long> {
        return e.map {
            upsert(it)
        }
    }

    /**
     * A join row that already exists is skipped and returns -1, so linking the same pair twice is
     * harmless.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItineraryAndImageWrapperJoin(e: ItineraryAndImageWrapperJoin): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItineraryAndImageWrapperJoin(e: List<ItineraryAndImageWrapperJoin>): List<Long>
}
