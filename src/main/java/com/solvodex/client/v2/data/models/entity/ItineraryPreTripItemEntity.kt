/*
 * Stores pre-trip items as a Room table whose key Room assigns when a row is inserted.
 */
package com.solvodex.client.v2.data.models.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ItineraryPreTripItemEntity
(
    val preTripItemId: Long?,
    val isRequired: Boolean?,
    val sequence: Int,
) {
    // The key is declared in the class body, so data class equals, hashCode and copy ignore it.
    // Its null default tells Room to generate a key on insert.
    @PrimaryKey(autoGenerate = true)
    var itineraryPreTripItemId: Long? = null
}
