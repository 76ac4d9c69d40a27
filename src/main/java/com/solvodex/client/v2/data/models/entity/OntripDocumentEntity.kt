/*
 * Holds one on-trip document; only type may be null, and deepLink is always set.
 */
package com.solvodex.client.v2.data.models.entity

data class OntripDocumentEntity(
    val ontripDocumentId: Long,
    val version: Long,
    val name: String,
    val link: String,
    val type: Int?,
    val deepLink: Boolean
)
