/*
 * Immutable pre-trip item: id, version, name and type, optional text and link, and a deep-link
 * flag.
 */
package com.solvodex.client.v2.domain.model

data class PreTripItem(
    val preTripItemId: Long,
    val version: Long,
    val name: String,
    val preTripItemType: PreTripItemType,
    val text: String?,
    val link: String?,
    val isDeepLink: Boolean
)
