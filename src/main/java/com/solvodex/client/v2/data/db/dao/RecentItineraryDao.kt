/*
 * Room data access for recent itinerary rows. Reads are exposed as an RxJava Observable that Room
 * re-emits whenever the recent_itinerary table changes. Rows are only ever added with IGNORE. They
 * are removed either all at once or per account.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.entity.RecentItineraryEntity
import com.solvodex.client.v2.data.models.entity.relation.RecentItineraryRelation
import io.reactivex.Observable

@Dao
interface RecentItineraryDao {

    @Query("SELECT * FROM recent_itinerary")
    fun observeItineraries(): Observable<List<RecentItineraryRelation>>

    /**
     * Returns nothing, so a row dropped by IGNORE on conflict is discarded without any signal.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: RecentItineraryEntity)

    @Query("DELETE FROM recent_itinerary")
    fun deleteAll()

    /**
     * This filters on account_id, not the row's own key, so it removes every recent itinerary
     * belonging to the given accounts.
     */
    @Query("DELETE FROM recent_itinerary WHERE account_id IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    // Chunked to stay within SQLite's limit on bound query arguments
    fun deleteByIds(ids: List<Long>) {
        // Empty input runs no query; larger lists are split so no single DELETE exceeds
        // MAX_TRANSACTION_ITEMS ids.
        ids
            .chunked(CuratedDatabase.MAX_TRANSACTION_ITEMS)
            .forEach { deleteByIdsInner(it) }
    }
}
