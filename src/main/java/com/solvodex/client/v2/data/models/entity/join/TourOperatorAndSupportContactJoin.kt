/*
 * Room join table pairing tour operators with support contacts; the two-column key makes each pair
 * unique.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.Entity

@Entity(
    tableName = "tour_operator_support_contact_join",
    primaryKeys = ["tourOperatorId", "supportContactId"]
)
data class TourOperatorAndSupportContactJoin(
    val tourOperatorId: Long,
    val supportContactId: Long
)
