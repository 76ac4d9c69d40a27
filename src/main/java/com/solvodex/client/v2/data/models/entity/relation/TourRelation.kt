/*
 * Combines a tour with an optional currency and nullable lists of day, participant and pre-trip
 * item relations; each day relation in turn holds time slot relations.
 */
package com.solvodex.client.v2.data.models.entity.relation

import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.TourEntity

data class TourRelation(
    val tour: TourEntity,

    val currency: CurrencyEntity?,

    val tourDayRelations: List<TourDayRelation>?,

    val tourParticipantRelations: List<TourParticipantRelation>?,

    val tourPreTripItemRelations: List<TourPreTripItemRelation>?,
)
