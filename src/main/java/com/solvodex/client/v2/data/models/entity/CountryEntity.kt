/*
 * Describes a country by id, version, name, code and optional default currency id.
 */
package com.solvodex.client.v2.data.models.entity

data class CountryEntity(
    val countryId: Long,
    val version: Long,
    val name: String,
    val countryCode: String,
    val defaultCurrencyId: Long?
)
