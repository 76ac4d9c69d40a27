/*
 * Immutable region grouping its countries, with a card arrangement and an integer sequence.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.CardArrangement

data class Region(
    val regionId: Long,
    val version: Long,
    val name: String,
    val countries: List<Country>,
    val cardArrangement: CardArrangement,
    val sequence: Int
)
