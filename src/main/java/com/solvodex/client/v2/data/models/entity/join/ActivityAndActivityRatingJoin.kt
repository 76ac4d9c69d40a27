/*
 * Joins activities to activity ratings, storing one row per pairing with the two ids as a
 * composite primary key, so inserting an existing pair conflicts rather than duplicating it.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.solvodex.client.v2.data.models.entity.ActivityEntity
import com.solvodex.client.v2.data.models.entity.ActivityRatingEntity

/**
 * Each id must match an existing parent row at insert time; when a parent is deleted or its id
 * changes, the matching join rows are deleted or updated with it.
 */
@Entity(
    tableName = "activity_and_activity_rating_join",
    primaryKeys = ["activity_id", "activity_rating_id"],
    foreignKeys = [
        ForeignKey(
            entity = ActivityEntity::class,
            parentColumns = ["activity_id"],
            childColumns = ["activity_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ActivityRatingEntity::class,
            parentColumns = ["activity_rating_id"],
            childColumns = ["activity_rating_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("activity_id"), Index("activity_rating_id")]
)
data class ActivityAndActivityRatingJoin(
    @ColumnInfo(name = "activity_id") val activityId: Long,
    @ColumnInfo(name = "activity_rating_id") val activityRatingId: Long
)
