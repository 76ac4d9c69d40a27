/*
 * Links activities to activity documents in a many-to-many table, where each row pairs one
 * activity_id with one activity_document_id and that pair is the primary key, so the same link
 * cannot be stored twice.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity
import com.solvodex.client.v2.data.models.entity.ActivityEntity

/**
 * Both parent ids must already exist when a row is inserted; deleting or re-keying either parent
 * deletes or rewrites its link rows automatically.
 */
@Entity(
    tableName = "activity_and_activity_document_join",
    primaryKeys = ["activity_id", "activity_document_id"],
    foreignKeys = [
        ForeignKey(
            entity = ActivityEntity::class,
            parentColumns = ["activity_id"],
            childColumns = ["activity_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ActivityDocumentEntity::class,
            parentColumns = ["activity_document_id"],
            childColumns = ["activity_document_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("activity_id"), Index("activity_document_id")]
)
data class ActivityAndActivityDocumentJoin(
    @ColumnInfo(name = "activity_id") val activityId: Long,
    @ColumnInfo(name = "activity_document_id") val activityDocumentId: Long
)
