/*
 * Room data-access interface for the activity table. Batch upsert reads every stored activity id
 * and version once, then inserts activities whose id is absent and updates stored ones only when
 * the incoming version is higher. Reads return ActivityRelation objects inside a transaction.
 * Deletions go through deleteByIds, which splits the ids into chunks and runs one DELETE per
 * chunk. Once the trigger SQL held here is created in the database, each deleted activity row
 * causes image and rating rows that no join row references any more to be removed.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.ActivityEntity
import com.solvodex.client.v2.data.models.entity.ActivityVersionPart
import com.solvodex.client.v2.data.models.entity.toMap
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation

// Removes images and ratings no longer joined to any activity.
const val removeActivityTrigger = "\n    CREATE TRIGGER delete_activity_trigger\n    AFTER DELETE ON activity\n    FOR EACH ROW\n    BEGIN\n        DELETE FROM activity_image WHERE activity_image_id IN (\n            SELECT activity_image_id FROM activity_image\n            EXCEPT\n            SELECT activity_image_id FROM activity_and_activity_image_join\n        );\n        DELETE FROM activity_rating WHERE activity_rating_id IN (\n            SELECT activity_rating_id FROM activity_rating\n            EXCEPT\n            SELECT activity_rating_id FROM activity_and_activity_rating_join\n        );\n    END  \n    "

@Dao
interface ActivityDao {

    @Transaction
    @Insert
    fun insert(e: List<ActivityEntity>): List<Long>

    @Transaction
    @Insert
    fun insert(e: ActivityEntity): Long

    @Update
    fun update(e: ActivityEntity): Int

    @Transaction
    @Query("SELECT activity_id, version FROM activity")
    fun getVersionByIds(): List<ActivityVersionPart>

    @Transaction
    @Upsert
    fun upsert(e: List<ActivityRelation>): List<Long> {
        // All stored versions are loaded in one query and keyed by id, so each incoming item costs
        // a map lookup rather than a query. Only it.activity is passed on, so the other parts of
        // each relation are not written by this method.
        val versionMap = getVersionByIds().toMap()
        return e.map {
            innerUpsert(it.activity, versionMap[it.activity.activityId])
        }
    }

    // Inserts unknown rows; updates existing ones only when the incoming version is newer.
    fun innerUpsert(e: ActivityEntity, version: Long?): Long {
        when (version) {
            null -> insert(e)
            else -> {
                // Equal or lower versions leave the stored row as it is. For example, with a
                // stored version of 4, an incoming 4 is skipped and an incoming 5 is written with
                // update. The activity id is returned in all three cases.
                if (e.version > version) {
                    update(e)
                }
            }
        }
        return e.activityId
    }

    @Transaction
    @Query("SELECT * FROM activity")
    fun getAll(): List<ActivityRelation>

    @Transaction
    @Query("SELECT * FROM activity WHERE activity_id = :id")
    fun getById(id: Long): ActivityRelation?

    @Transaction
    @Query("DELETE FROM activity WHERE activity_id IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    // Deletes in chunks of 999 ids per query.
    @Transaction
    fun deleteByIds(ids: List<Long>) {
        // Each chunk becomes a separate deleteByIdsInner call, and an empty list makes no call.
        ids.chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS).forEach(this::deleteByIdsInner)
    }
}
