/*
 * Holds one pre-trip item with its version and type id; text and link may be null, while
 * isDeepLink is always set.
 */
package com.solvodex.client.v2.data.models.entity

data class PreTripItemEntity(
    val preTripItemId: Long,
    val version: Long,
    val name: String,
    val preTripItemTypeId: Long,
    val text: String?,
    val link: String?,
    val isDeepLink: Boolean
)
