/*
 * Holds a tour activity document's id, name, link, optional type, deep-link flag and sequence.
 */
package com.solvodex.client.v2.data.models.entity

data class TourActivityDocumentEntity (
    val documentId: Long,
    val name: String,
    val link: String,
    val type: Int?,
    val deepLink: Boolean,
    val sequence: Int,
)
