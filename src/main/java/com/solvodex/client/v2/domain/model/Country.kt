/*
 * Holds a country's id, version, name, code and optional default currency.
 */
package com.solvodex.client.v2.domain.model

data class Country(
    val countryId: Long,
    val version: Long,
    val name: String,
    val countryCode: String,
    val defaultCurrency: Currency?
)
