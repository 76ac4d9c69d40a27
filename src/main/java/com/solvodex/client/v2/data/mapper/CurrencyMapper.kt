/*
 * Copies currency fields between the network DTO, the stored entity and the domain model. Only the
 * entity and the domain model carry a version: it is added on the way in and dropped by toDto. The
 * domain conversion also turns the stored align value into a typed value via toAlign.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.enum_.toAlign
import com.solvodex.client.v2.data.models.dto.CurrencyDto
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.domain.model.Currency

fun CurrencyDto.toEntity(version: Long): CurrencyEntity {
    return CurrencyEntity(
        currencyId = id,
        version = version,
        name = name,
        shortName = shortName,
        iso = iso,
        symbol = symbol,
        align = align,
        usdRate = usdRate,
        usdRateTimestamp = usdRateTimestamp
    )
}

fun CurrencyEntity.toDto(): CurrencyDto {
    // CurrencyDto has no version, so storing this DTO again needs the version passed to toEntity.
    return CurrencyDto(
        id = currencyId,
        name = name,
        shortName = shortName,
        iso = iso,
        symbol = symbol,
        align = align,
        usdRate = usdRate,
        usdRateTimestamp = usdRateTimestamp
    )
}

fun CurrencyEntity.toDomain(): Currency {
    return Currency(
        currencyId = currencyId,
        version = version,
        name = name,
        shortName = shortName,
        iso = iso,
        symbol = symbol,
        align = align.toAlign(),
        usdRate = usdRate,
        usdRateTimestamp = usdRateTimestamp
    )
}
