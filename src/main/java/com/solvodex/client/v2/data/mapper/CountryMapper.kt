/*
 * Builds stored country rows from network DTOs and turns stored country-plus-currency relations
 * back into domain countries. The currency is found by looking up the DTO's default currency id in
 * a prebuilt map. If that id is not in the map, the relation's currency is null.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.CountryDto
import com.solvodex.client.v2.data.models.entity.CountryEntity
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.relation.CountryRelation
import com.solvodex.client.v2.domain.model.Country

/**
 * The caller's version is stamped on the entity through toEntity.
 */
fun CountryDto.toRelation(version: Long, allCurrencies: Map<Long, CurrencyEntity>): CountryRelation {
    return CountryRelation(
        country = toEntity(version),
        currency = allCurrencies[defaultCurrency]
    )
}

fun CountryDto.toEntity(version: Long): CountryEntity {
    return CountryEntity(
        countryId = id,
        version = version,
        name = name,
        countryCode = countryCode,
        defaultCurrencyId = defaultCurrency
    )
}

fun CountryRelation.toDomain(): Country {
    // A relation with no currency gives a Country whose defaultCurrency is null.
    return Country(
        countryId = country.countryId,
        version = country.version,
        name = country.name,
        countryCode = country.countryCode,
        defaultCurrency = currency?.toDomain()
    )
}
