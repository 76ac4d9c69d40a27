package com.solvodex.client.v2.data.models.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Defines the Room table regions, one row per regionId, with a version and an integer sequence.
 */
@Entity(tableName = "regions")
data class RegionEntity(
    @PrimaryKey val regionId: Long,
    val version: Long,
    val name: String,
    val cardArrangement: String,
    val sequence: Int
)
