/*
 * Timeline type record with id, version, optional name and icon, and three display flags.
 */
package com.solvodex.client.v2.domain.model

data class TimelineType (
    val timelineTypeId: Long,
    val version: Long,
    val name: String?,
    val icon: Image?,
    val showTime: Boolean,
    val showLabel: Boolean,
    val showIcon: Boolean
)
