/*
 * Pairs a pre-trip item with its type, matched on preTripItemTypeId, reading only the type's id
 * and description.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.PreTripItemEntity
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity

/**
 * The type is declared non-null, unlike the other relations here, so every item needs a matching
 * type row.
 */
data class PreTripItemRelation (
    @Embedded val preTripItem: PreTripItemEntity,

    @Relation(
        parentColumn = "preTripItemTypeId",
        entityColumn = "preTripItemTypeId",
        projection = ["preTripItemTypeId", "description"]
    )
    val preTripItemType: PreTripItemTypeEntity

)
