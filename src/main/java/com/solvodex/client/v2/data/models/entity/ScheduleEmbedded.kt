/*
 * Holds optional start, end and date strings, plus a flag that must be set.
 */
package com.solvodex.client.v2.data.models.entity

data class ScheduleEmbedded(
    val end: String?,
    val dates: List<String>?,
    val start: String?,
    val enabled: Boolean
)
