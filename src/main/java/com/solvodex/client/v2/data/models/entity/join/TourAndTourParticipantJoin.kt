/*
 * Room join table pairing tours with participants; the composite key allows each pair once.
 */
package com.solvodex.client.v2.data.models.entity.join

import androidx.room.Entity

@Entity(
    tableName = "tour_tour_participant_join",
    primaryKeys = ["tourId", "tourParticipantId"]
)
data class TourAndTourParticipantJoin(
    val tourId: Long,
    val tourParticipantId: Long
)
