/*
 * Join table between tour activities and tour activity documents; each row links one of each, and
 * the two ids together form the primary key, so a repeated link collides instead of duplicating.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.solvodex.client.v2.data.models.entity.TourActivityDocumentEntity
import com.solvodex.client.v2.data.models.entity.TourActivityEntity

/**
 * Rows require both parents to exist at insert; deleting or re-keying a tour activity or document
 * cascades here, and separate indices on both columns serve queries and cascade checks from either
 * side.
 */
@Entity(
    tableName = "tour_activity_and_tour_activity_document_join",
    primaryKeys = ["tour_activity_id", "tour_activity_document_id"],
    foreignKeys = [
        ForeignKey(
            entity = TourActivityEntity::class,
            parentColumns = ["tour_activity_id"],
            childColumns = ["tour_activity_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = TourActivityDocumentEntity::class,
            parentColumns = ["tour_activity_document_id"],
            childColumns = ["tour_activity_document_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("tour_activity_id"), Index("tour_activity_document_id")]
)
data class TourActivityAndTourActivityDocumentJoin(
    @ColumnInfo(name = "tour_activity_id") val tourActivityId: Long,
    @ColumnInfo(name = "tour_activity_document_id") val tourActivityDocumentId: Long
)
