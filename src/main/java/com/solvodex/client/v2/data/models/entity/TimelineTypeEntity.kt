/*
 * Holds a timeline type with its version, optional icon and flags for showing time, label and
 * icon.
 */
package com.solvodex.client.v2.data.models.entity

data class TimelineTypeEntity(
    val timelineTypeId: Long,
    val version: Long,
    val name: String?,
    val iconEmbedded: ImageEmbedded?,
    val showTime: Boolean,
    val showLabel: Boolean,
    val showIcon: Boolean,
)
