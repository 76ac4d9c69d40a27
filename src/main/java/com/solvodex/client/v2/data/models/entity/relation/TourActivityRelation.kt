/*
 * Bundles one tour activity with its activity relation and an optional next transport type,
 * currency and document list into a single immutable value.
 */
package com.solvodex.client.v2.data.models.entity.relation

import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.TourActivityDocumentEntity
import com.solvodex.client.v2.data.models.entity.TourActivityEntity
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity

data class TourActivityRelation(
    val tourActivity: TourActivityEntity,

    val activityRelation: ActivityRelation,

    val nextTransportType: TransportTypeEntity?,

    val currency: CurrencyEntity?,

    val documents: List<TourActivityDocumentEntity>?,
)
