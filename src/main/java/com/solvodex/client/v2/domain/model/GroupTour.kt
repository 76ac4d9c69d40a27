/*
 * A plain value for a group tour; every field but id may be null.
 */
package com.solvodex.client.v2.domain.model

import org.joda.time.DateTime

data class GroupTour(
    val id: Long,
    val name: String?,
    val description: String?,
    val startDate: DateTime?
)
