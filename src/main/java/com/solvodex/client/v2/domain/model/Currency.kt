/*
 * Describes a currency by ISO code, symbol, alignment and its USD rate with that rate's timestamp.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.Align

data class Currency(
    val currencyId: Long,
    val version: Long,
    val name: String,
    val shortName: String?,
    val iso: String,
    val symbol: String,
    val align: Align,
    val usdRate: Double,
    val usdRateTimestamp: String
) {
    companion object {
        /**
         * ISO code of the US dollar, for matching against iso.
         */
        const val USD_ISO = "USD"
    }
}
