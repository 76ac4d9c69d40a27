/*
 * Pairs a tour operator with its support contacts; the contact list may be null, but the operator
 * may not.
 */
package com.solvodex.client.v2.data.models.entity.relation

import com.solvodex.client.v2.data.models.entity.SupportContactEntity
import com.solvodex.client.v2.data.models.entity.TourOperatorEntity

data class TourOperatorRelation(
    val tourOperator: TourOperatorEntity,

    val supportContacts: List<SupportContactEntity>?,
)
