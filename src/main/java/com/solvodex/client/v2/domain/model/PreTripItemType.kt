/*
 * Immutable pre-trip item type whose rendering mode comes from the RenderingType enum.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.RenderingType

data class PreTripItemType(
    val preTripItemTypeId: Long,
    val version: Long,
    val name: String,
    val renderingType: RenderingType
)
