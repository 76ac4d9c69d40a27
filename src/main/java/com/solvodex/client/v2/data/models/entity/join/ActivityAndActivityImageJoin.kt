/*
 * Many-to-many link table between activities and activity images; each row is one pairing keyed by
 * both ids together, so an image can belong to several activities and an activity can have several
 * images.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.solvodex.client.v2.data.models.entity.ActivityEntity
import com.solvodex.client.v2.data.models.entity.ActivityImageEntity

/**
 * Cascading foreign keys keep the table consistent, because removing an activity or an image
 * removes its rows, and the separate index on each id column serves lookups from either side.
 */
@Entity(
    tableName = "activity_and_activity_image_join",
    primaryKeys = ["activity_id", "activity_image_id"],
    foreignKeys = [
        ForeignKey(
            entity = ActivityEntity::class,
            parentColumns = ["activity_id"],
            childColumns = ["activity_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ActivityImageEntity::class,
            parentColumns = ["activity_image_id"],
            childColumns = ["activity_image_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("activity_id"), Index("activity_image_id")]
)
data class ActivityAndActivityImageJoin(
    @ColumnInfo(name = "activity_id") val activityId: Long,
    @ColumnInfo(name = "activity_image_id") val activityImageId: Long
)
