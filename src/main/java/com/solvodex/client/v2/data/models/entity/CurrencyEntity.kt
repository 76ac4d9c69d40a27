/*
 * Currency record with names, ISO code, symbol, alignment, a USD rate and that rate's timestamp
 * kept as text.
 */
package com.solvodex.client.v2.data.models.entity

data class CurrencyEntity(
        val currencyId: Long,
        val version: Long,
        val name: String,
        val shortName: String?,
        val iso: String,
        val symbol: String,
        val align: Int,
        val usdRate: Double,
        val usdRateTimestamp: String
)
