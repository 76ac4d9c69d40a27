/*
 * Pairs a tour day with its time slot relations, which may be null.
 */
package com.solvodex.client.v2.data.models.entity.relation

import com.solvodex.client.v2.data.models.entity.TourDayEntity

data class TourDayRelation(
    val tourDay: TourDayEntity,

    val tourTimeSlotRelations: List<TourTimeSlotRelation>?,
)
