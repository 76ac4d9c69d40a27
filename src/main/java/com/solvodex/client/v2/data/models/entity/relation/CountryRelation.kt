/*
 * Room result shape that loads a country together with its currency.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.CountryEntity
import com.solvodex.client.v2.data.models.entity.CurrencyEntity

data class CountryRelation(
    @Embedded val country: CountryEntity,
    @Relation(
        parentColumn = "currencyId",
        entityColumn = "id"
    )
    val currency: CurrencyEntity?
)
