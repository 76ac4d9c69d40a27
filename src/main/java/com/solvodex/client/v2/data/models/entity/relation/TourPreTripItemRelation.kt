/*
 * Pairs a tour pre-trip item with its pre-trip item relation; neither may be null.
 */
package com.solvodex.client.v2.data.models.entity.relation

import com.solvodex.client.v2.data.models.entity.TourPreTripItemEntity

data class TourPreTripItemRelation(
    val tourPreTripItem: TourPreTripItemEntity,

    val preTripItemRelation: PreTripItemRelation

)
