/*
 * Row stored for each analytics event. eventId defaults to 0 so Room generates it on insert, and
 * params go through the registered map converter.
 */
package com.solvodex.client.analytics_cp.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = CpAnalyticsEventEntity.TABLE_NAME,
)
data class CpAnalyticsEventEntity(

    @PrimaryKey(autoGenerate = true)
    val eventId: Long = 0,

    val userId: Long,

    val timestamp: Long?,

    val params: Map<String, Any>
) {
    companion object {
        const val TABLE_NAME = "cp_analytics_events"
    }
}
