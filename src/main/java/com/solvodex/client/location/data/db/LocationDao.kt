/*
 * Room queries on the locations table: insert one row, read all rows once or as an Observable that
 * re-emits after table changes, and delete all rows.
 */
package com.solvodex.client.location.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Observable

@Dao
interface LocationDao {

    @Insert
    fun insert(location: LocationEntity)

    @Query("SELECT * FROM ${LocationEntity.TABLE_NAME}")
    fun getAll(): List<LocationEntity>

    @Query("SELECT * FROM ${LocationEntity.TABLE_NAME}")
    fun observeAll(): Observable<List<LocationEntity>>

    @Query("DELETE FROM ${LocationEntity.TABLE_NAME}")
    fun deleteAll()
}
