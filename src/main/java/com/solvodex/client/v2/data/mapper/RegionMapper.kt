package com.solvodex.client.v2.data.mapper

import com.solvodex.client.AssignTo
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.mapper.enum_.toCardArrangement
import com.solvodex.client.v2.data.models.dto.RegionDto
import com.solvodex.client.v2.data.models.entity.RegionEntity
import com.solvodex.client.v2.data.models.entity.relation.CountryRelation
import com.solvodex.client.v2.data.models.entity.relation.RegionRelation
import com.solvodex.client.v2.domain.model.Region

/**
 * Log tag used when a country id cannot be resolved.
 */
private const val TAG = "RegionMapper"

/**
 * The output keeps the order of countryIds, minus any unknown ids. For example, ids [1, 2, 3] with
 * 2 missing from the map give relations for 1 and 3 plus one error log for 2. Repeated ids produce
 * repeated relations, because nothing removes duplicates.
 */
internal fun RegionDto.toRelation(
    version: Long,
    allCountryRelations: Map<Long, CountryRelation>,
): RegionRelation {
    return RegionRelation(
        region = toEntity(version),
        countryRelations = countryIds?.mapNotNull { countryId ->
            allCountryRelations[countryId]
                ?: run {
                    // The log records the region id and the missing country id so the dropped
                    // entry can be traced.
                    Logger.log(
                        priority = Logger.Priority.ERROR,
                        tag = TAG,
                        message = "Country not found",
                        props = mapOf(
                            "region_id" to this@toRelation.id.toString(),
                            "country_id" to countryId.toString(),
                            "assign_to" to AssignTo.DET.tag,
                        )
                    )
                    // Returning null makes mapNotNull skip this country instead of failing the
                    // region.
                    null
                }
        }.orEmpty()
    )
}

internal fun RegionDto.toEntity(
    version: Long,
): RegionEntity {
    return RegionEntity(
        regionId = id,
        version = version,
        name = name,
        cardArrangement = cardArrangement,
        sequence = sequence,
    )
}

/**
 * Countries are mapped in the same order as countryRelations, and the raw card arrangement is
 * converted with toCardArrangement.
 */
internal fun RegionRelation.toDomain(): Region {
    return Region(
        regionId = region.regionId,
        version = region.version,
        name = region.name,
        countries = countryRelations.map(CountryRelation::toDomain),
        cardArrangement = region.cardArrangement.toCardArrangement(),
        sequence = region.sequence,
    )
}
