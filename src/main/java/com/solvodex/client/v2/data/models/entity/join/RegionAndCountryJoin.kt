/*
 * Maps regions to countries, one row per region and country pair with both ids as the primary key,
 * so a country can belong to several regions.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.solvodex.client.v2.data.models.entity.CountryEntity
import com.solvodex.client.v2.data.models.entity.RegionEntity

/**
 * The cascading foreign keys remove a pairing when its region or country is deleted, and the
 * per-column indices let either id be queried on its own.
 */
@Entity(
    tableName = "region_and_country_join",
    primaryKeys = ["region_id", "country_id"],
    foreignKeys = [
        ForeignKey(
            entity = RegionEntity::class,
            parentColumns = ["region_id"],
            childColumns = ["region_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = CountryEntity::class,
            parentColumns = ["country_id"],
            childColumns = ["country_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("region_id"), Index("country_id")]
)
data class RegionAndCountryJoin(
    @ColumnInfo(name = "region_id") val regionId: Long,
    @ColumnInfo(name = "country_id") val countryId: Long
)
