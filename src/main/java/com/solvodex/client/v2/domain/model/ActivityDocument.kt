/*
 * Holds an OntripDocument together with its own ID and an integer sequence.
 */
package com.solvodex.client.v2.domain.model

data class ActivityDocument(
    val activityDocumentId: Long,
    val sequence: Int,
    val ontripDocument: OntripDocument
)
