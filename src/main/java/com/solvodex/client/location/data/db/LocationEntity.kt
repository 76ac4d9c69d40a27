/*
 * One stored location fix, mapped to the locations table, whose name TABLE_NAME shares with the
 * DAO queries. locationId defaults to 0, which the insert turns into a newly generated key.
 */
package com.solvodex.client.location.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = LocationEntity.TABLE_NAME)
data class LocationEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "location_id")
    val locationId: Long = 0,

    @ColumnInfo(name = "provider")
    val provider: String?,

    @ColumnInfo(name = "latitude")
    val latitude: Double,

    @ColumnInfo(name = "longitude")
    val longitude: Double,

    @ColumnInfo(name = "time")
    val time: Long,
) {
    companion object {
        const val TABLE_NAME = "locations"
    }
}
