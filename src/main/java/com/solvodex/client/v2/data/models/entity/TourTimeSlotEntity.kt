/*
 * Immutable value describing one tour time slot; every field except tourTimeSlotId, type and time
 * is nullable, so readers must handle absent values.
 */
package com.solvodex.client.v2.data.models.entity

data class TourTimeSlotEntity(
    val tourTimeSlotId: Long,
    val type: Int,
    val time: String,
    val title: String?,
    val transportPerActivity: Boolean?,
    val subtitle: String?,
    val description: String?,
    val footer: String?,
    val imageEmbedded: ImageEmbedded?,
    val timelineTypeId: Long?,
    val nextTransportTypeId: Long?,
    val transportText: String?,
    val orderBy: Int?,
    val showTransport: Boolean?
)
