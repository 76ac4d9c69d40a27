/*
 * Describes a trip type: id, version, name and optional image, description, sequence.
 */
package com.solvodex.client.v2.domain.model

data class TripType(
    val tripTypeId: Long,
    val version: Long,
    val name: String,
    val image: Image?,
    val description: String?,
    val sequence: Int?
)
