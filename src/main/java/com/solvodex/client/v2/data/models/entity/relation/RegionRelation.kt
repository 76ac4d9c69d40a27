/*
 * Pairs a region with its countries, matched where the child's region column equals this regionId.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.RegionEntity

data class RegionRelation (
    @Embedded val region: RegionEntity

  , @Relation(
        parentColumn = "regionId",
        entityColumn = "region"
    ) val countryRelations: List<CountryRelation>

)
