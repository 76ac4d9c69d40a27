/*
 * Groups one tour time slot with the rows Room loads through its key columns, so a single query
 * returns the slot with its types and activities.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity
import com.solvodex.client.v2.data.models.entity.TourTimeSlotEntity
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity

/**
 * transportType is matched through created_with_type_id rather than a transport-named column, and
 * activities are gathered by their time_slot_id.
 */
@Keep
data class TourTimeSlotRelation (
    @Embedded
    val tourTimeSlot: TourTimeSlotEntity,

    @Relation(parentColumn = "timeline_type_id", entityColumn = "id")
    val timelineType: TimelineTypeEntity?,

    @Relation(parentColumn = "created_with_type_id", entityColumn = "id")
    val transportType: TransportTypeEntity?,

    @Relation(parentColumn = "id", entityColumn = "time_slot_id")
    val tourActivityRelations: List<TourActivityRelation>?
)
