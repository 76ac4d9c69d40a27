/*
 * Immutable transport type record; icon and source may be null, other fields always present.
 */
package com.solvodex.client.v2.data.models.entity

data class TransportTypeEntity(
    val transportTypeId: Long,
    val version: Long,
    val name: String,
    val iconEmbedded: ImageEmbedded?,
    val source: String?
)
