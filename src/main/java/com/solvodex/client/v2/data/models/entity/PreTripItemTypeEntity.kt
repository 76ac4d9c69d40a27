/*
 * Defines the Room table pre_trip_item_types, one row per preTripItemTypeId, each carrying a
 * version.
 */
package com.solvodex.client.v2.data.models.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pre_trip_item_types")
data class PreTripItemTypeEntity(
    @PrimaryKey val preTripItemTypeId: Long,
    val version: Long,
    val name: String,
    val renderingType: Int
)
