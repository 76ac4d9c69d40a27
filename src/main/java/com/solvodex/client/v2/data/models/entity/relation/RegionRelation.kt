/*
 * Room builds this result from a region row together with its countries. The countries are found
 * through the RegionAndCountryJoin table, where the join's regionId matches the region and its
 * countryId selects each country.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.CountryEntity
import com.solvodex.client.v2.data.models.entity.RegionEntity
import com.solvodex.client.v2.data.models.entity.join.RegionAndCountryJoin

/**
 * Countries are built as CountryRelation objects, with CountryEntity as the queried table. Unlike
 * the itinerary's lists, this list is non-null.
 */
data class RegionRelation (
    @Embedded val region: RegionEntity

  , @Relation(
        entity       = CountryEntity::class,
        parentColumn = "regionId",
        entityColumn = "countryId",
        associateBy  = Junction(
            value        = RegionAndCountryJoin::class,
            parentColumn = "regionId",
            entityColumn = "countryId"
        )
    ) val countryRelations: List<CountryRelation>

)
