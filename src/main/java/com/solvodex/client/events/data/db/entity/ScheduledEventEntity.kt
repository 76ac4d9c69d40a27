/*
 * Room row for one scheduled event in the scheduled_events table, keyed by its event id, with its
 * request code stored in a second column.
 */
package com.solvodex.client.events.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ScheduledEventEntity.TABLE_NAME)
data class ScheduledEventEntity(
    @PrimaryKey
    @ColumnInfo(name = "event_id")
    val eventId: String,

    @ColumnInfo(name = "request_code")
    val requestCode: Int,
) {
    companion object {
        const val TABLE_NAME = "scheduled_events"
    }
}
